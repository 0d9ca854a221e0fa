/*
 * Handles a failed splash status request: clears the stored application status and, unless the
 * splash is finishing, shows a one-button network error dialog that IntroDialogCallback answers.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.LogUtil
import io.reactivex.functions.Consumer

/**
 * The splash's status-request error handler (split out of the R8-merged app.callback3.CallStateDispatcher).
 */
class IntroStatusErrorConsumer(@JvmField val target: Any?) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        // The cast assumes target is the splash screen; any other object throws
        // ClassCastException.
        val activity = target as IntroActivity
        AppPreferences.setApplicationStatus("")
        LogUtil.d("IntroActivity", "requestApplicationStatusInfo onError")
        if (!activity.isFinishing) {
            val dialog = ConfirmDialog2(activity, activity.getString(R.string.network_error_disconnect), null, activity.getString(R.string.str_confirm))
            dialog.listener = IntroDialogCallback(activity)
            dialog.show()
        }
    }
}
