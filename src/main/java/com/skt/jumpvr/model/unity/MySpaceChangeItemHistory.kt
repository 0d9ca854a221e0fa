package com.skt.jumpvr.model.unity

/**
 * U -> A. 히스토리 변경 요청
 */
data class MySpaceChangeItemHistory(
    val instanceId: Int,
    val changeType: Int
)
