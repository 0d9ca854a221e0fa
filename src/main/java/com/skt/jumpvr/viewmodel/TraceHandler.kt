/*
 * Handler on the given looper that sets MySpaceTraceViewModel.loadingState true when a message's
 * what equals the view model's requestCode.
 */
package com.skt.jumpvr.viewmodel

import android.os.Handler
import android.os.Looper
import android.os.Message

class TraceHandler(private val viewModel: MySpaceTraceViewModel, looper: Looper?) :
    Handler(looper!!) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        when (msg.what) {
            viewModel.requestCode -> {
                viewModel.loadingState.value = true
            }
        }
    }
}
