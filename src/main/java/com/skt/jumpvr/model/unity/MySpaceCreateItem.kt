package com.skt.jumpvr.model.unity

/**
 * U -> A. Item 생성 요청
 */
data class MySpaceCreateItem(
    val productId: String,
    val createType: Int,
    val nftState: Int,
)
