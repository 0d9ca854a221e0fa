/*
 * Handles the post exit dialog: confirm only closes it and keeps the screen open, while cancel
 * closes it and finishes the activity.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.dialog.TextDialog2

/**
 * Listener for exit dialog actions
 */
class PostExitDialogListener(private val activity: PostActivity) : TextDialog2.ActionListener {
    override fun onConfirm() {
        activity.exitDialog.dismiss()
    }

    override fun onCancel() {
        activity.exitDialog.dismiss()
        activity.finish()
    }
}
