package com.skt.jumpvr.model.dataset.request.pointshop

/**
 * 주문번호 생성
 */
data class RequestCreateOrdNo(
    val storeType: String,
    val ecoPrdNo: Long,
)
