/*
 * One inventory entry: the token and media type are required, and every other field may be null.
 */
package com.skt.jumpvr.model.ntfinventory

data class NftInventoryItem(
    val iflandCatCd: String?,
    val iflandItemNo: String?,
    val nftTkn: String,
    val nftNm: String?,
    val imageUrl: String?,
    val thumbnailUrl: String?,
    val animationUrl: String?,
    val mediaType: String
)
