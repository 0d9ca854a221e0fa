package com.skt.jumpvr.model.unity

/**
 * A -> U. 아이템 생성 완료 메세지
 */
data class MySpaceCreateItemAck(
    val instanceId: Int,
)
