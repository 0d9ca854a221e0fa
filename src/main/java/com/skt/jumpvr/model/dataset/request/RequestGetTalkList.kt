/*
 * Request data where userIdx and size are required, but lastTalkNo may be null.
 */
package com.skt.jumpvr.model.dataset.request

data class RequestGetTalkList (
    val userIdx: Int,
    val lastTalkNo: Long?,
    val size: Int
)
