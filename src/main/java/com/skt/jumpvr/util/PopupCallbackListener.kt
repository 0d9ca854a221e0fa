/*
 * Confirm-dialog listener that runs the optional callback and then dismisses on confirm, and only
 * dismisses on cancel. The callback's Int result is ignored.
 */
package com.skt.jumpvr.util

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

class PopupCallbackListener(val onConfirm: (() -> Int)?) : ConfirmDialog2.ConfirmDialogListener {
    override fun onConfirm(di: DialogInterface?) {
        onConfirm?.invoke()
        di?.dismiss()
    }

    override fun onCancel(di: DialogInterface?) {
        di?.dismiss()
    }
}
