package com.skt.jumpvr.activity

import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.ConfirmDialog2

/**
 * The option menu's "disconnect wallet" action: asks for confirmation, and NftWalletDialogCallback
 * disconnects on OK.
 */
class DisconnectWalletAction(private val activity: NftInventoryActivity) : () -> Unit {
    override fun invoke() {
        ConfirmDialog2(
            activity,
            activity.getString(R.string.nft_disconnect_title),
            activity.getString(R.string.str_cancel),
            activity.getString(R.string.common_ok)
        ).apply {
            this.listener = NftWalletDialogCallback(activity)
            this.show()
        }
    }
}
