/*
 * Runs as an RxJava Action that only logs completion: kinds 0 and 1 log a formatted message with
 * payload read as a nullable String, and any other kind logs under the tag of a
 * DirectMessageChatViewModel payload.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import io.reactivex.functions.Action

class TaskRunnable(
    private val payload: Any?,
    private val kind: Int
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                LogUtil.logInfoFormat(AppConstants.tag, "rgpmr:%s:onComplete", payload as String?)
            }
            1 -> {
                LogUtil.logInfoFormat(AppConstants.tag, "rgfs:%s:onComplete", payload as String?)
            }
            else -> {
                // A payload of any other type here throws ClassCastException.
                LogUtil.logDebug((payload as DirectMessageChatViewModel).tag, "insertOrUpdateMessages onComplete")
            }
        }
    }
}
