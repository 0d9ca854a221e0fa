/*
 * Forwards the moment from a successful settings response to momentInfoEvent, and sends non-200
 * statuses to RetrofitResponse.handleResponse.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.moment.MomentSetting
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.postEvent
import kotlinx.coroutines.flow.FlowCollector

class MomentInfoCollector(
    private val viewModel: MomentFragmentViewModel
) : FlowCollector<RetrofitResponse<MomentSetting>> {

    override suspend fun emit(value: RetrofitResponse<MomentSetting>) {
        if (value.status != 200) {
            RetrofitResponse.handleResponse(viewModel.getApplication(), value)
            return
        }

        // Any exception while reading or posting is swallowed, so nothing is posted and no error
        // handling runs.
        try {
            viewModel.momentInfoEvent.postEvent(value.data.moment)
        } catch (e: Exception) {
        }
    }
}
