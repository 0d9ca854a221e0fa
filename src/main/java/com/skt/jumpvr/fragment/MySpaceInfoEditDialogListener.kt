/*
 * Confirm and cancel both dismiss the dialog. Only confirm then sends the edit fragment back, so
 * cancel leaves the user on the edit screen.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

class MySpaceInfoEditDialogListener(val fragment: MySpaceInfoEditFragment) :
    ConfirmDialog2.ConfirmDialogListener {
    override fun onConfirm(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        fragment.navigateBack()
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
