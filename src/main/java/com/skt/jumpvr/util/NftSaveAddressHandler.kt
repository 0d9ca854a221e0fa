package com.skt.jumpvr.util

import com.skt.jumpvr.activity.BaseActivity

/**
 * Goes on with the NFT wallet flow once the dialog in front of it is dismissed: the wallet
 * connect page opens.
 */
object NftSaveAddressHandler {
    @JvmStatic
    fun onDismissed(activity: BaseActivity) {
        NftManager.openConnectAddress(activity)
    }

    @JvmStatic
    fun onDismissCompleted(activity: BaseActivity) {
        NftManager.openConnectAddress(activity)
    }
}
