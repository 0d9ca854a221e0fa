package com.skt.jumpvr.network

/**
 * 응답하고 돌아온 client error or server error
 */
class RespStatusThrowable(status: Int, msg: String?, imageRsId: Int?) : Throwable(msg) {
    /**
     * The status is kept beside the message so callers can branch on the HTTP code.
     */
    var  status : Int = status
    var msg : String? = msg
    var imageRsId : Int? = imageRsId
}
