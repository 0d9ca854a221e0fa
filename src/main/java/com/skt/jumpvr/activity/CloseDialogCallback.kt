/*
 * Lets the cancel action of a TextDialog2 close it, while the confirm action does nothing.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.dialog.TextDialog2

class CloseDialogCallback(private val dialog: TextDialog2) : TextDialog2.ActionListener {

    override fun onConfirm()
    {
    }

    override fun onCancel()
    {
        dialog.dismiss()
    }
}
