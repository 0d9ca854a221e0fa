package com.skt.jumpvr.model.dataset.request

import serialization.FieldKey

/**
 * The FieldKey names match the property names, so serialized keys stay fixed even if a property is
 * renamed.
 */
data class RequestPostTalkReact(
    @field:FieldKey("talkNo")
    //톡 #스톰 no
    val talkNo: Long,
    @field:FieldKey("talkReactToggle")
    //톡 #스톰 좋아요 싫어요 토글 - true: 좋아요 누른 상태 / false: 좋아요 누르지 않은 상태
    val talkReactToggle: Boolean
)
