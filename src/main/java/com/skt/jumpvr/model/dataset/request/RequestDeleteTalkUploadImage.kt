/*
 * Request data where only talkImageNo is required; talkNo and talkReplyNo default to null.
 */
package com.skt.jumpvr.model.dataset.request

data class RequestDeleteTalkUploadImage (
    val talkNo: Long? = null,
    val talkReplyNo: Long? = null,
    val talkImageNo: Long
)
