/*
 * Nullable Int and Long counters that each default to zero, so the no-argument constructor gives
 * all zeros while null stays allowed.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class TalkItemRegInfo(
    @field:FieldKey("todayLimitCnt") val todayLimitCnt: Int? = 0,
    @field:FieldKey("todayAllTalkRegCnt") val todayAllTalkRegCnt: Long? = 0L,
    @field:FieldKey("todayAllTalkReplyRegCnt") val todayAllTalkReplyRegCnt: Long? = 0L,
    @field:FieldKey("todayTalkNoTalkReplyRegCnt") val todayTalkNoTalkReplyRegCnt: Long? = 0L
)
