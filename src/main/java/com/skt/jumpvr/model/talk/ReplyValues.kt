package com.skt.jumpvr.model.talk

import com.skt.jumpvr.model.dataset.TalkItemImageInfo

/**
 * Every field defaults to null, so callers set only what they need.
 */
data class ReplyValues(
    val shareKey: String? = null,
    val modify: Boolean? = null, //수정
    val userIdx: Int? = null,
    val userNickName: String? = null,
    val talkNo: Long? = null,
    val talkReplyNo: Long? = null,
    val writerUserIdx: Int? = null,
    val writerNickName: String? = null,
    val descr: String? = null,
    val imageList: List<TalkItemImageInfo>? = null,
    val hideKeyboard: Boolean? = null, //댓글작성시 자동오픈안함
) {
    override fun toString(): String =
        "ReplyValues(shareKey=$shareKey, modify=$modify, userIdx=$userIdx, userNickName=$userNickName, talkNo=$talkNo, talkReplyNo=$talkReplyNo, writerUserIdx=$writerUserIdx, writerNickName=$writerNickName, descr=$descr, imageList=$imageList, hideKeyboard=$hideKeyboard)"
}
