package com.skt.jumpvr.model.unity

/**
 * A -> U. Item 히스토리 변경 요청 결과
 */
data class MySpaceChangeItemHistoryAck(
    val instanceId: Int,
    val currentIndex: Int,
    val historyMaxCount: Int,
    val colorValue: String
)
