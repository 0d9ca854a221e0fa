/*
 * Request data where talkNo and size are required; lastTalkReplyNo defaults to null.
 */
package com.skt.jumpvr.model.dataset.request

data class RequestGetTalkReplyList (
    val talkNo: Long,
    val lastTalkReplyNo: Long? = null,
    val size: Int
)
