/*
 * Handles the post screen's change-category dialog: confirm only closes it, while cancel closes it
 * and then hands off to PostActivity.navigateByMode.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.dialog.TextDialog2

/**
 * Listener for change category dialog actions
 */
class PostChangeCategoryDialogListener(private val activity: PostActivity) : TextDialog2.ActionListener {
    override fun onConfirm() {
        activity.changeCategoryDialog.dismiss()
    }

    override fun onCancel() {
        activity.changeCategoryDialog.dismiss()
        PostActivity.navigateByMode(activity)
    }
}
