package com.skt.jumpvr.model.dataset.request

import serialization.FieldKey

/**
 * Talk top toggle 요청 dataset.
 *
 * @property talkNo    토크 번호
 * @property isTopFix   고정 param
 */
data class RequestPostTalkTop(
    @FieldKey("talkNo")
    val talkNo: Long,
    @FieldKey("isTopFix")
    val isTopFix: Boolean
)
