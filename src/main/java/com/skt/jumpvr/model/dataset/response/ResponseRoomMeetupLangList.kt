package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey

import com.skt.jumpvr.model.dataset.LandLang

/**
 *  모임방 사용언어 응답 DataSet
 *
 *  @param useLangList 사용 언어 목록
 *
 */
data class ResponseRoomMeetupLangList(
    @field:FieldKey("useLangList")
    val useLangList: List<LandLang>? = null
)
