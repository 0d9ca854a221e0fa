package com.skt.jumpvr.model.unity

import serialization.FieldKey

/**
 * Only the two badge URLs are nullable, so every other field must be present. cdate is the first
 * registration time as a timestamp.
 */
data class MySpaceDecoTextureItem(
    // 상품 고유아이디
    @FieldKey("propNo") val propNo: Long,
    // 카테고리
    @FieldKey("propCtgryNo") val propCtgryNo: Long,
    // 텍스쳐 타입
    @FieldKey("textureType") val textureType: String,
    // 텍스쳐 리소스 URL
    @FieldKey("textureUrl") val textureUrl: String,
    // 텍스쳐 썸네일 이미지 URL
    @FieldKey("textureThumbnailUrl") val textureThumbnailUrl: String,
    // 상품 처음 등록 날짜 timestamp
    @FieldKey("cdate") val cdate: Long,
    // 배지 이미지 url
    @FieldKey("badgeImgUrl") val badgeImgUrl: String?,
    // new 배지 이미지 url
    @FieldKey("newBadgeImgUrl") val newBadgeImgUrl: String?
)
