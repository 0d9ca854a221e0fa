/*
 * Handles each add-moment response by passing a non-200 status to the shared handler and then
 * firing a refresh event.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.sendEvent
import kotlinx.coroutines.flow.FlowCollector

class AddMomentResponseCollector(private val viewModel: MomentFragmentViewModel) : FlowCollector<RetrofitResponse<Any>> {
    override suspend fun emit(value: RetrofitResponse<Any>) {
        if (value.status != 200) {
            RetrofitResponse.handleResponse(viewModel.getApplication(), value)
        }
        // Sent for every response, including rejected ones.
        viewModel.refreshEvent.sendEvent(true)
    }
}
