package com.skt.jumpvr.model.unity

/**
 * U -> A. Item의 Texture 변경 요청
 */
data class MySpaceChangeItemTexture(
    val instanceId: Int,
    val uiCategory: Long,
    val textureURL: String
)
