/*
 * Confirm starts the view model's loading with confirmLoading(true) and then dismisses the dialog.
 * Cancel only dismisses, without touching the view model.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

internal class ProfileSettingDialogListener(private val activity: ProfileSettingMomentActivity) : ConfirmDialog2.ConfirmDialogListener {
    override fun onConfirm(dialog: DialogInterface) {
        activity.viewModel.confirmLoading(true)
        dialog.dismiss()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
