package com.skt.jumpvr.network

/**
 * 응답 값이 빈 경우
 */
class RespEmptyThrowable(msg: String? = null, imageRsId: Int? = null) : Throwable(msg) {
    /**
     * This shadows the message passed to Throwable. Changing it later does not change the message.
     */
    var msg : String? = msg
    var imageRsId : Int? = imageRsId
}
