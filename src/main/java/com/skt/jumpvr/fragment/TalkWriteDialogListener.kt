/*
 * Logs the button pressed on the talk write result dialog. Confirm also dismisses the dialog,
 * while cancel only writes the log entry.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.LogUtil

class TalkWriteDialogListener :
    ConfirmDialog2.ConfirmDialogListener {

    override fun onConfirm(dialog: DialogInterface) {
        LogUtil.logInfo(TAG, "showTalkWriteResult:onRightButton")
        dialog.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        LogUtil.logInfo(TAG, "showTalkWriteResult:onLeftButton")
    }
}
