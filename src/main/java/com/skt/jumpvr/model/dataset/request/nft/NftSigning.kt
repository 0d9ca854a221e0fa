/*
 * Pairs an order id, which may be null, with a required signing-state string.
 */
package com.skt.jumpvr.model.dataset.request.nft

data class NftSigning(
    val orderId: String?,
    val signState: String,
)
