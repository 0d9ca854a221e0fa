package com.skt.jumpvr.viewmodel

/**
 * Cancels any pending loading message and hides the indicator before rethrowing the error.
 */
suspend fun MySpaceTraceViewModel.onCatchLoading(e: Throwable) {
    com.skt.jumpvr.util.LogUtil.d("MySpaceTraceViewModel", "isShowLoading catch")
    handler.removeMessages(requestCode)
    if (loadingState.value == true)
        loadingState.value = false
    // Hide the loading state, then let the error propagate
    throw e
}
