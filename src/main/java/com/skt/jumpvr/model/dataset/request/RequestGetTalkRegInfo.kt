/*
 * Request data where only profUserIdx is required; searchType and talkNo default to null.
 */
package com.skt.jumpvr.model.dataset.request

data class RequestGetTalkRegInfo (
    val profUserIdx: Int,
    val searchType: String? = null,
    val talkNo: Long? = null
)
