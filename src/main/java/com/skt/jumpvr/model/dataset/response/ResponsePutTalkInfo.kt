package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

import com.skt.jumpvr.model.dataset.TalkItemImageInfo

/**
 * 촐토크 수정 시 얻어지는 이미지 자원정보
 *
 * @param talkImageInfo 자원별 번호 및 정보
 */
data class ResponsePutTalkInfo(
    @field:FieldKey("talkImageInfo")
    val talkImageInfo: List<TalkItemImageInfo>? = null
)
