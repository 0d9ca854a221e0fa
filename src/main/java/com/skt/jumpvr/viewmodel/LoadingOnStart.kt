/*
 * Replaces any pending requestCode message with one delayed by 200 ms.
 */
package com.skt.jumpvr.viewmodel

suspend fun MySpaceTraceViewModel.onStartLoading() {
    handler.removeMessages(requestCode)
    handler.sendEmptyMessageDelayed(requestCode, 200L)
}
