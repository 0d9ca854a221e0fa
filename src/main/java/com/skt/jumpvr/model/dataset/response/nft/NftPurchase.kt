/*
 * Immutable record of one NFT purchase: its token, order id, numbers, a code and a Long time.
 */
package com.skt.jumpvr.model.dataset.response.nft

data class NftPurchase(
    val nftStlmNo: Int,
    val nftTkn: String,
    val orderId: String,
    val stlmAmt: Int,
    val nftStlmStpCd: String,
    val stlmCustNo: Int,
    val stlmTime: Long)
