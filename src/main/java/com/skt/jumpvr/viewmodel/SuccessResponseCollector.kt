package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * api response status 가 200 이 아닌 경우 exception 을 던진다
 */
object SuccessResponseCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The cast throws ClassCastException when a value that is not a RetrofitResponse is
        // emitted, before the status check runs.
        if ((value as RetrofitResponse<*>).status != 200)
            throw Exception("response failed")
    }
}
