package com.skt.jumpvr.model.dataset.request

import serialization.FieldKey

/**
 * Talk 숨김/복원 토글 request 정보.
 *
 */
data class RequestPutTalkPublish(
    @FieldKey("talkNo")
    val talkNo: Long? = null,
    @FieldKey("talkReplyNo")
    val talkReplyNo: Long? = null,
    @FieldKey("publishYn")
    val publishYn: String = "Y"
)
