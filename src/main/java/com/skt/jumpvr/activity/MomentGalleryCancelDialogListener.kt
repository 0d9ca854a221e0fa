/*
 * Handles the confirm dialog of the multiple-select gallery: confirm dismisses it and finishes the
 * activity, while cancel runs no code.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

/**
 * Listener for cancel dialog button clicks
 */
class MomentGalleryCancelDialogListener(private val activity: MomentGalleryMultipleSelectActivity) : ConfirmDialog2.ConfirmDialogListener {
    override fun onConfirm(dialog: DialogInterface) {
        dialog.dismiss()
        activity.finish()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Nothing to do
    }
}
