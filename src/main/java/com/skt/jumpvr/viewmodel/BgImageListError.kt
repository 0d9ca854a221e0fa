/*
 * Error path for the background image fetch that clears loading, then reports the throwable.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse

suspend fun MomentFragmentViewModel.onBgImageListError(e: Throwable) {
    isLoading.value = false

    RetrofitResponse.handleError(getApplication(), e)
}
