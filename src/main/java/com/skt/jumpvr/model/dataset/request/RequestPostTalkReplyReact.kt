package com.skt.jumpvr.model.dataset.request

import serialization.FieldKey

/**
 * 토크 댓글 리액션 toogle setting.
 *
 * @property talkReplyNo    토크 댓글 번호
 * @property talkReplyReactToggle   리액션 셋팅 param
 */
data class RequestPostTalkReplyReact(
    @FieldKey("talkReplyNo")
    val talkReplyNo: Long,
    @FieldKey("talkReplyReactToggle")
    val talkReplyReactToggle: Boolean
)
