package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog

class MomentSettingDialogListener2(
    val fragment: MomentSettingFragment,
) : ConfirmDialog.OnButtonClickListener {

    override fun onConfirm(dialog: DialogInterface) {
        // The dialog is dismissed before the confirmed setting is applied.
        dialog.dismiss()
        fragment.onSettingConfirmed()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
