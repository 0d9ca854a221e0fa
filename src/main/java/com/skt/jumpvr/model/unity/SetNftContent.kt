package com.skt.jumpvr.model.unity

/**
 * Pairs an instance with the NFT token to set on it.
 */
data class SetNftContent(
    val instanceId  : Int,  // instance Id
    val nftTkn      : String  // NFT token
)
