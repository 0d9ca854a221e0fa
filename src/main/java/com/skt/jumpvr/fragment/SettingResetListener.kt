/*
 * On confirm, dismisses the dialog and then calls logoutSns on SettingFragment's viewModel,
 * passing the fragment's context.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog

class SettingResetListener(fragment: SettingFragment) : ConfirmDialog.ConfirmListener {
    override fun onConfirm(dialog: DialogInterface) {
        dialog.dismiss()
        fragment.viewModel.logoutSns(fragment.getContext())
    }

    private val fragment: SettingFragment

    init {
        this.fragment = fragment
    }
}
