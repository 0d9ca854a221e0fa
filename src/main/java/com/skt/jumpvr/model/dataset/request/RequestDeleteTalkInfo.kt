/*
 * Request data whose entire payload is a single Long talkNo.
 */
package com.skt.jumpvr.model.dataset.request

data class RequestDeleteTalkInfo (
    val talkNo: Long
)
