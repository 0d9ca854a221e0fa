package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

import com.skt.jumpvr.model.dataset.TalkItemImageInfo

/**
 * 촐토크 답글 수정 시 얻어지는 이미지 자원정보
 *
 * @param talkReplyImageInfo 자원별 번호 및 정보
 */
data class ResponsePutTalkReplyInfo(
    @field:FieldKey("talkReplyImageInfo")
    val talkReplyImageInfo: List<TalkItemImageInfo>? = null
)
