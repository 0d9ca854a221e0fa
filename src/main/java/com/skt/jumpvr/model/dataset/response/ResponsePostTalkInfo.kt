package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

import com.skt.jumpvr.model.dataset.TalkItemImageInfo

/**
 * 촐토크 작성 시 얻어지는 자원번호 및 이미지 자원정보
 *
 * @param talkNo 토크 번호
 * @param talkImageInfo 자원별 번호 및 정보
 */
data class ResponsePostTalkInfo(
    @field:FieldKey("talkNo")
    val talkNo: Long = 0L,
    @field:FieldKey("talkImageInfo")
    val talkImageInfo: List<TalkItemImageInfo>? = null
)
