/*
 * Observer callback that logs each donation message and writes it into the dialog's bound text
 * view, then flushes the binding.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import kotlin.jvm.internal.Lambda

internal class DonateMessageDialogInitObserve1(private val dialog: DialogCallbacks2) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(donateMessage :String?) {
        LogUtil.logDebug("${DialogCallbacks2.TAG}", "donateMessage observe[${donateMessage}]")
        // An empty message falls back to the default text
        if (donateMessage.isNullOrEmpty()) {
            dialog.binding.donateMessageText.setText(dialog.getString(R.string.default_donate_message))
        } else {
            dialog.binding.donateMessageText.setText(donateMessage)
        }
        // Applies the pending binding changes now instead of waiting for the next frame.
        dialog.binding.executePendingBindings()
    }

}
