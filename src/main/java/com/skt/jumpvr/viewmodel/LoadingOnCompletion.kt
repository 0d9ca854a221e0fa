package com.skt.jumpvr.viewmodel

/**
 * Cancels the pending message, so loading never appears for requests finishing within 200 ms.
 */
suspend fun MySpaceTraceViewModel.onCompletionLoading() {
    com.google.android.play.core.appupdate.d_2.K("isShowLoading onCompletion", "MySpaceTraceViewModel", 0, 2)
    handler.removeMessages(requestCode)
    if (loadingState.value == true)
        loadingState.value = false
}
