package com.skt.jumpvr.activity

/**
 * The NFT wallet option menu (disconnect, my wallet, add NFT): the first item, disconnect, runs
 * onDisconnect (which asks for confirmation first).
 */
class NftWalletMenuListener(
    private val activity: NftInventoryActivity,
    private val onDisconnect: () -> Unit
) : NftInventoryActivity.OptionMenuPopup.OptionMenuListener {
    override fun onItemSelected(index: Int) {
        if (index == 0) onDisconnect()
    }
}
