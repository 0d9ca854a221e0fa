/*
 * Reads the moment settings, picks the first default image number, and launches the add request
 * for the stored title.
 */
package com.skt.jumpvr.viewmodel

import androidx.lifecycle.viewModelScope
import com.skt.jumpvr.model.dataset.response.moment.MomentSetting
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BgImageListCollector(private val viewModel: MomentFragmentViewModel, private val title: String) :
    FlowCollector<RetrofitResponse<MomentSetting>> {
    override suspend fun emit(value: RetrofitResponse<MomentSetting>) {
        if (value.status != 200) {
            RetrofitResponse.handleResponse(viewModel.getApplication(), value)
        }

        try {
            // Missing data or a missing moment throws here, whatever the status, and the catch
            // below clears loading.
            val momentSetting = value.data!!
            val moment = momentSetting.moment
            val defaultImageList = moment!!.defaultImageList

            // -1 when no default image is available
            val defaultImageNo: Long = if (defaultImageList == null || defaultImageList.isEmpty()) {
                -1L
            } else {
                // Example: a list holding images numbered 7 and 9 gives 7.
                defaultImageList[0].imageNo
            }

            // Runs as a separate coroutine on the view model scope, so emit returns without
            // waiting for the add request.
            viewModel.viewModelScope.launch {
                viewModel.requestAddMomentFinal(title, defaultImageNo)
            }
        } catch (e: Exception) {
            viewModel.isLoading.value = false
        }
    }
}
