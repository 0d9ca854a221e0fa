/*
 * RxJava Action whose run() chooses its work by hint. Hints 0 and 1 treat the delegate as a
 * DirectMessageChatViewModel and log a completion under its tag. Any other hint treats the
 * delegate as a String and logs it under HomeSpaceViewModel.TAG.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.functions.Action

class DelegatingRunnable(private val delegate: Any, private val hint: Int) :
    Action {
    override fun run() {
        when (hint) {
            0 -> {
                delegate as DirectMessageChatViewModel
                // Only hint 0 changes state: it marks sendingState true before logging the
                // exit-channel completion.
                delegate.sendingState.setValue(true)
                LogUtil.logDebug(delegate.tag, "exitChannel onComplete")
                return
            }
            1 -> {
                delegate as DirectMessageChatViewModel
                LogUtil.logDebug(delegate.tag, "fetchProfileInfoAndMessage onComplete")
                return
            }
            else -> {
                // A non-String delegate with any hint other than 0 or 1 throws ClassCastException
                // here.
                delegate as String
                LogUtil.logInfoFormat(HomeSpaceViewModel.TAG, "rgsmht:%s:onComplete", delegate)
                return
            }
        }
    }
}
