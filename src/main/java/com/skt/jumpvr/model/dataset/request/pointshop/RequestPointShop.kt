package com.skt.jumpvr.model.dataset.request.pointshop

/**
 * 포인트 샵
 */
data class RequestPointShop(
    val storeType: String,
)
