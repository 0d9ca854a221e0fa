/*
 * Dialog listener in which both buttons just dismiss the dialog, and confirm also writes a debug
 * log. The adapter it holds is only passed to requireNonNull.
 */
package com.skt.jumpvr.adapter

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.LogUtil
import java.util.Objects

class MyActionInfoDialogListener (private val adapter: MyActionInfoAdapter): ConfirmDialog2.ConfirmDialogListener {
    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
        Objects.requireNonNull(adapter)
    }

    override fun onConfirm(dialog: DialogInterface) {
        LogUtil.logDebug("MyActionInfoAdapter", "showErrorPopup errorDialog[" + this + "] onRightButton")
        dialog.dismiss()
        Objects.requireNonNull(adapter)
    }

}
