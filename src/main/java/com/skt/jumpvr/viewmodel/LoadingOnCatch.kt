package com.skt.jumpvr.viewmodel

/**
 * Cancels any pending loading message and hides the indicator before rethrowing the error.
 */
suspend fun MySpaceTraceViewModel.onCatchLoading(e: Throwable) {
    com.google.android.play.core.appupdate.d_2.K("isShowLoading catch", "MySpaceTraceViewModel", 0, 2)
    handler.removeMessages(requestCode)
    if (loadingState.value == true)
        loadingState.value = false
    // Hide the loading state, then let the error propagate
    throw e
}
