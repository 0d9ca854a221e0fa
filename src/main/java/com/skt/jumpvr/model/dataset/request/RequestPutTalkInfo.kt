package com.skt.jumpvr.model.dataset.request

import java.io.File

/**
 * 토크 수정시 요청 dataset.
 *
 * @property talkNo     Talk No
 * @property talkDescr  Talk 설명
 * @property talkImage  Talk 이미지
 * @property delTalkImageNoList Talk 이미지 삭제 번호 리스트
 * @property timestamp  Image update용
 */
data class RequestPutTalkInfo (
    val talkNo: Long,
    val talkDescr: String?,
    val talkImage: List<File>?,
    val delTalkImageNoList: List<Long>?,
    val timestamp: Long
)
