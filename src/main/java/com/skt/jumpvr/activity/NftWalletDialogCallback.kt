/*
 * Confirm dialog listener for the NFT wallet prompt: confirm dismisses the dialog and then starts
 * NftManager.connectAddress, while cancel only dismisses.
 */
package com.skt.jumpvr.activity

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.util.NftManager

class NftWalletDialogCallback(private val activity: NftInventoryActivity) : ConfirmDialog2.ConfirmDialogListener {

    override fun onConfirm(dialog: DialogInterface) {
        dialog.dismiss()

        NftManager.connectAddress(activity)
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
