/*
 * Request data whose entire payload is a single Long talkReplyNo.
 */
package com.skt.jumpvr.model.dataset.request

data class RequestDeleteTalkReplyInfo (
    val talkReplyNo: Long
)
