/*
 * Handles the buttons of the moment-settings confirm dialog. Both buttons dismiss it, and only
 * confirm asks the fragment's view model to save.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

class MomentSettingDialogListener2(
    val fragment: MomentSettingFragment,
) : ConfirmDialog2.ConfirmDialogListener {

    override fun onConfirm(dialog: DialogInterface) {
        dialog.dismiss()
        fragment.viewModel.onClickSave()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
