/*
 * Immutable response record bundling token, order, amount, wallet-address, image, item, price,
 * count and time fields, with data-class equality and copy().
 */
package com.skt.jumpvr.model.dataset.response.nft

data class TokenUndecided(
    val nftStlmNo: Int,
    val nftTkn: String,
    val orderId: String,
    val stlmAmt: Int,
    val nftStlmStpCd: String,
    val stlmCustNo: Int,
    val wltAddr: String,
    val imageUrl: String,
    val iflandCatCd: String,
    val iflandItemNo: String,
    val nftNm: String,
    val nftPrc: Int,
    val mintCnt: Int,
    val stlmTime: Long
)
