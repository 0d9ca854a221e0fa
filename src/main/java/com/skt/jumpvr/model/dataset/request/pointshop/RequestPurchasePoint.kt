package com.skt.jumpvr.model.dataset.request.pointshop

/**
 * 포인트 구매
 *
 */
data class RequestPurchasePoint(
    val ecoPrdNo: Long,
    val pntKey: String,
)
