package com.skt.jumpvr.model.dataset.response.nft

/**
 * Response model for one token's detail. Owner name, profile URL, token name, description and the
 * count fields default to empty or 0 when absent, while owner, token keys, URLs, media type and
 * timestamps are required; myOrderId is the only nullable field.
 */
data class TokenDetail(
    val owner: String,              // 토큰 소유자
    val ownerNm: String = "",       // 토큰 소유자 닉네임
    val ownerProfileUrl: String = "", // 토큰 소유자 이미지의 URL
    val nftTkn: String,             // 대표 토큰 고유값
    val contractAddress: String,    // 토큰의 컨트랙트 주소
    val tokenId: String,            // 토큰 아이디
    val nftPltf: String,            // 토큰의 플랫폼
    val nftNm: String = "",         // 토큰 이름
    val nftDesc: String = "",       // 토큰 설명
    val productPrc: Int = 0,        // 가격(구매, 현 판매가)
    val minting: Int = 0,           // 토큰 총 민팅 수
    val purchasing: Int = 0,        // 토큰 총 구매 수
    val remaining: Int = 0,         // 토큰 총 잔여 수
    val myPurchasing: Int = 0,      // 토큰을 소유한 지갑의 보유 토큰 수
    val myPurWaiting: Int = 0,      // 대기 주문 수
    val myStlmStpCd: String,        // 내 결제 단계 코드
    val myOrderId: String?,         // 내 주문 아이디
    val thumbnailUrl: String,       // 대표 토큰 썸네일 이미지의 URL
    val imageUrl: String,           // 대표 토큰 이미지의 URL
    val animationUrl: String,       // 대표 프리뷰 토큰 URL
    val mediaType: String,
    val createdAt: Long,
    val lastModifiedAt: Long
)
