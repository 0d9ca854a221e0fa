/*
 * Handles the two buttons of a confirm dialog shown for RecordSettingFragment. Both buttons
 * dismiss the dialog, and only confirm goes on to close the fragment.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

class ConfirmDialogCallback(val confirmFragment: RecordSettingFragment) : ConfirmDialog2.ConfirmDialogListener {
    /**
     * Dismisses the dialog before closing the fragment, so the dialog is gone before the fragment
     * it belongs to goes away.
     */
    override fun onConfirm(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        val fragment = confirmFragment
        fragment.closeFragment()
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
