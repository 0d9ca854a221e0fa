/*
 * Handles the edit screen's exit dialog: confirm only closes it, while cancel discards edit data
 * and leaves the screen.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.dialog.TextDialog2

class ExitDialogListener(
    val activity: ShortFormEditActivity,
) : TextDialog2.ActionListener {
    override fun onConfirm() {
        activity.exitDialog.dismiss()
    }

    override fun onCancel() {
        activity.exitDialog.dismiss()
        activity.viewModel.clearEditData()
        activity.popBackStack()
    }
}
