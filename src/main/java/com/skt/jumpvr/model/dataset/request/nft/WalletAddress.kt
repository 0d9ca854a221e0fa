/*
 * Holds one wallet address string, which may be null.
 */
package com.skt.jumpvr.model.dataset.request.nft

data class WalletAddress(
    val wltAddr: String?
)
