package com.skt.jumpvr.model.unity

/**
 * A -> U. Item의 Texture 변경 요청 결과
 */
data class MySpaceChangeItemTextureAck(
    val instanceId: Int
)
