/*
 * Plain value record holding a user index, a wallet address and an integer wltLnkgDttm.
 */
package com.skt.jumpvr.model.dataset.response.nft

data class WalletInfo(
    val userIdx: Int,
    val wltAddr: String,
    val wltLnkgDttm: Int,
)
