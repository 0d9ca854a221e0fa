package com.skt.jumpvr.model.dataset.response.nft

/**
 * List item for a token. Only selected is mutable, and it starts false, so selection state lives
 * on the item and is compared by equals along with the response fields.
 */
data class TokenItem(
    val iflandCatCd: String?,   // IfLand Category Code
    val iflandItemNo: String?,  // IfLand Item Number
    val nftTkn: String,         // 대표 토큰 고유값
    val nftNm: String?,         // 토큰 이름
    val imageUrl: String?,      // 대표 토큰 이미지의 URL
    val thumbnailUrl: String?,  // 대표 토큰 썸네일 이미지의 URL
    val animationUrl: String?,  // 대표 프리뷰 토큰 URL
    val mediaType: String,     // 파일 종류
    val insertYn: String,      // 추가되었는지 여부
    val balance: Int,           // nftTkn 의 토큰 잔고
    val createdTime: Long,
    val lastModifiedTime: Long,
    var selected: Boolean = false
)
