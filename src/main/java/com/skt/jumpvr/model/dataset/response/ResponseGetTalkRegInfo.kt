/*
 * Talk registration response pairing the selected member's status with the registration info, both
 * null by default.
 */
package com.skt.jumpvr.model.dataset.response

import serialization.FieldKey
import com.skt.jumpvr.model.dataset.TalkItemRegInfo
import com.skt.jumpvr.model.dataset.TalkItemSelectMbrStatus

data class ResponseGetTalkRegInfo(
    @FieldKey("selectMbrStatus")
    val selectMbrStatus: TalkItemSelectMbrStatus? = null,
    @FieldKey("talkRegInfo")
    val talkRegInfo: TalkItemRegInfo? = null
)
