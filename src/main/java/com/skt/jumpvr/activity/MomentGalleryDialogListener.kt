/*
 * Handles a confirm dialog for the multiple-select gallery: confirm dismisses it and finishes the
 * activity, and cancel only dismisses it.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

/**
 * Listener for dialog button clicks
 */
class MomentGalleryDialogListener(private val activity: MomentGalleryMultipleSelectActivity) : ConfirmDialog2.ConfirmDialogListener {
    override fun onConfirm(dialog: DialogInterface) {
        dialog.dismiss()
        activity.finish()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
