/*
 * On confirm, starts SNS logout through the settings view model with the activity's context, then
 * closes the dialog.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog

class SettingDialogListener(
    val activity: SettingActivity,
) : ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: DialogInterface) {
        activity.settingActivityViewModel.logoutSns(activity.context)
        dialog.dismiss()
    }
}
