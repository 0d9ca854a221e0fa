/*
 * Resumes a suspended coroutine with a DefaultResponse built from the status and message of an
 * emitted RetrofitResponse, whatever the status is.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume

class ResultCollector<T>(private val continuation: CancellableContinuation<MySpaceTraceViewModel.ApiResponse>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any emitted value that is not a RetrofitResponse throws ClassCastException here.
        val resp = value as RetrofitResponse<*>
        continuation.resume(MySpaceTraceViewModel.DefaultResponse(resp.status, resp.message))
    }

}
