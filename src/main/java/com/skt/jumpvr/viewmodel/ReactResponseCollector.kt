/*
 * Passes moment reaction responses with a non-200 status to the shared handler. A success does
 * nothing more and sends no refresh.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

class ReactResponseCollector(private val viewModel: MomentFragmentViewModel) : FlowCollector<RetrofitResponse<Any>> {
    override suspend fun emit(value: RetrofitResponse<Any>) {
        if (value.status != 200) {
            RetrofitResponse.handleResponse(viewModel.getApplication(), value)
        }
    }
}
