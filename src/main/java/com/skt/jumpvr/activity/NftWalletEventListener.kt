/*
 * Receives NFT wallet events for NftInventoryActivity. Each event is written to the debug log.
 * Only a wallet removal with result code 1 also reaches the user, as a delayed toast and a status
 * message asking to connect a wallet.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.R
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import callback.NftStateListener

class NftWalletEventListener(private val activity: NftInventoryActivity) : NftStateListener {

    override fun onSignedTransaction(address: String?, signedTxHash: String?) {
        LogUtil.logDebug(activity.logTag, "onSignedTransaction : $address, $signedTxHash")
    }

    override fun onItemSigned(resultCode: Int, address: String?) {
        LogUtil.logDebug(activity.logTag, "onItemSigned : $resultCode, $address")
    }

    override fun onWalletConnected(resultCode: Int, type: Int?) {
        LogUtil.logDebug(activity.logTag, "onWalletConnected : $resultCode, $type")
    }

    override fun onWalletRemoved(resultCode: Int, type: Int?) {
        LogUtil.logDebug(activity.logTag, "onWalletRemoved : $resultCode, $type")

        // Other result codes are only logged.
        if (1 == resultCode) {
            ToastManager.getInstance(activity).showToastDelayed(activity.getString(R.string.fail_7wallet_not_valid_wallet))
            val message = activity.getString(R.string.nft_noti_connect_wallet)
            activity.showStatusMessage(message)
        }
    }
}
