/*
 * Handles the terms screen's error dialog. Both buttons dismiss it and clear activity.errorDialog
 * so it no longer points at a dismissed dialog. Confirm then runs the activity's back-press
 * handling with false.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.LogUtil

/**
 * Listener for error dialog button clicks
 */
class TermsErrorDialogListener(private val activity: TermsWebActivity) : ConfirmDialog2.ConfirmDialogListener {
    override fun onConfirm(dialog: DialogInterface) {
        LogUtil.logDebug("TermsWebActivity", "showErrorPopup errorDialog[$this] onRightButton")
        dialog.dismiss()
        activity.errorDialog = null
        TermsWebActivity.processBackPressed(activity, false)
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
        activity.errorDialog = null
    }
}
