/*
 * Logs which button of the error dialog was pressed. Confirm also dismisses the dialog, while
 * cancel only logs and does not dismiss it here.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.LogUtil

class ErrorDialogListener: ConfirmDialog2.ConfirmDialogListener {
    override fun onConfirm(dialog: DialogInterface) {
        LogUtil.logInfo(TAG, "showErrorDialog:onRightButton")
        dialog.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        LogUtil.logInfo(TAG, "showErrorDialog:onLeftButton")
    }
}
