package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MomentRepository
import kotlinx.coroutines.flow.catch

/**
 * Sets the loading flag before the request; BgImageListCollector receives every response, and
 * failures go to handleError.
 */
suspend fun MomentFragmentViewModel.requestBgImageList(momentTitle: String) {
    isLoading.value = true

    MomentRepository.getInstance(getApplication())
        .getMomentSetting(getApplication(),-1)
        .catch { e -> RetrofitResponse.handleError(getApplication(), e) }
        .collect(BgImageListCollector(this, momentTitle))
}
