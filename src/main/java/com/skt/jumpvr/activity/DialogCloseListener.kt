/*
 * Dismisses the given TextDialog2 from either its confirm or cancel button; nothing else happens.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.dialog.TextDialog2

/**
 * Either button only closes the dialog.
 */
class DialogCloseListener(private val dialog: TextDialog2) : TextDialog2.ActionListener {
    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
