/*
 * Wraps one required NFT token string as a request payload.
 */
package com.skt.jumpvr.model.dataset.request.nft

data class RequestTokenDetail(
    val nftTkn: String
)
