package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

import com.skt.jumpvr.model.dataset.TalkItemImageInfo

/**
 * 촐토크 답글 작성 시 얻어지는 자원번호 및 이미지 자원정보
 *
 * @param talkReplyNo 답글 번호
 * @param talkReplyImageInfo 자원별 번호 및 정보
 */
data class ResponsePostTalkReplyInfo(
    @field:FieldKey("talkReplyNo")
    val talkReplyNo: Long = 0L,
    @field:FieldKey("talkReplyImageInfo")
    val talkReplyImageInfo: List<TalkItemImageInfo>? = null
)
