package com.skt.jumpvr.model.dataset.request.pointshop

/**
 * Defaults assume success: resultCode 200 with empty strings unless overwritten.
 */
data class RequestStatus(
    var ordNo: String? = "", //String
    var stlmStpCd: String = "", // String
    var resultCode: Int = 200, // integer
    var resultMsg: String? = "", // String 에러 메시지
    var txId: String? = "", // String 결제아이디
    var receipt: String? = "" // String
)
