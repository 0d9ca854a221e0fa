/*
 * Handles the end of a log deletion. It first clears the shared sender job so a new send can
 * begin, and on code 1 it starts another silent send for the logs that remain.
 */
package com.skt.tid.common

import com.skt.tid.common.logging.Logger
import listener.DeleteListener

class LogDeleteCallback(private val events: TidAppEvents) : DeleteListener {

    override fun onDeleted(code: Int) {
        // This must come before sendLogSilently, which returns early while senderJob is non-null.
        TidAppEvents.senderJob?.cancel()
        TidAppEvents.senderJob = null
        when (code) {
            1 -> {
                Logger.log(
                    Logger.LogLevel.ERROR,
                    "_SSOCommon_",
                    "selected logs have been deleted. Retry send remain logs."
                )
                events.sendLogSilently()
            }
            else -> Logger.log(Logger.LogLevel.ERROR, "_SSOCommon_", "send fail")
        }
    }

}
