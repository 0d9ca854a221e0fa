/*
 * Cancels the pending delayed loading message and clears loadingState if it is currently true.
 */
package com.skt.jumpvr.viewmodel

suspend fun MySpaceTraceViewModel.onCompletionLoading() {
    com.skt.jumpvr.util.LogUtil.d("MySpaceTraceViewModel", "isShowLoading onCompletion")
    handler.removeMessages(requestCode)
    if (loadingState.value == true)
        loadingState.value = false
}
