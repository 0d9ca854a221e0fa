package com.skt.jumpvr.model.dataset.request

import java.io.File

/**
 * 토크 댓글 등록시 요청 dataset.
 *
 * @property talkNo     토크 번호
 * @property talkReplyDescr     토크 댓글 설명
 * @property talkImage  토크 이미지
 * @property publishYn  공개 여부 (Y/N)
 * @property timestamp  image update용
 */
data class RequestPostTalkReplyInfo(
    val talkNo: Long,
    val talkReplyDescr: String?,
    val talkImage: List<File>?,
    val publishYn: String? = "N",
    val timestamp: Long
)
