package com.skt.jumpvr.model.dataset.request

import java.io.File

/**
 * talk, talkReply 이미지 업로드시 사용되는 data set.
 */
data class RequestPostTalkUploadImage(
    val talkNo: Long?,
    val talkReplyNo: Long?,
    val talkImage: File
)
