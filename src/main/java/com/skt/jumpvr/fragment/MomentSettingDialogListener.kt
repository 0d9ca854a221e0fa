/*
 * Confirm-dialog listener for MomentSettingFragment. Confirming asks the view model to save and
 * then closes the dialog, and cancelling only closes it.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

class MomentSettingDialogListener(private val fragment: MomentSettingFragment) : ConfirmDialog2.ConfirmDialogListener {

    override fun onConfirm(dialog: DialogInterface) {
        fragment.viewModel.onClickSave()
        dialog.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }

}
