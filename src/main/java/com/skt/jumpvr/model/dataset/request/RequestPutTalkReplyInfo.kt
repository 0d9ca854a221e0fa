package com.skt.jumpvr.model.dataset.request

import java.io.File

/**
 * 토크 댓글 수정시 요청 dataset.
 *
 * @property talkReplyNo     토크 댓글 번호
 * @property talkReplyDescr  토크 댓글 설명
 * @property talkImage  토크 이미지
 * @property delTalkImageNoList     토크 이미지 삭제리스트
 * @property timestamp  이미지 업데이트용
 */
data class RequestPutTalkReplyInfo (
    val talkReplyNo: Long,
    val talkReplyDescr: String?,
    val talkImage: List<File>?,
    val delTalkImageNoList: List<Long>?,
    val timestamp: Long
)
