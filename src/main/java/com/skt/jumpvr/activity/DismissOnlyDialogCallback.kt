/*
 * Dialog listener for confirm dialogs whose buttons carry no action: both confirm and cancel only
 * dismiss the dialog.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

class DismissOnlyDialogCallback : ConfirmDialog2.ConfirmDialogListener {

    override fun onConfirm(dialog: DialogInterface) {
        dialog.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
