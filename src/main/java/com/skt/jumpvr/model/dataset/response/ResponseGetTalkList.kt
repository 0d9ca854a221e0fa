/*
 * Talk list response: the selected member's status, a top talk kept in its own field apart from
 * the list, and the list itself, each nullable.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey
import com.skt.jumpvr.model.dataset.TalkItemSelectMbrStatus
import com.skt.jumpvr.model.dataset.TalkItemTalk

data class ResponseGetTalkList(
    @FieldKey("selectMbrStatus")
    val selectMbrStatus: TalkItemSelectMbrStatus? = null,
    @FieldKey("topTalk")
    val topTalk: TalkItemTalk? = null,
    @FieldKey("talkList")
    val talkList: List<TalkItemTalk>? = null
)
