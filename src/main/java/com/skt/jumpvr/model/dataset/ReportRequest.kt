/*
 * Holds one report: a type id, the index of the reported user, an optional message and nullable
 * numbers for the reported item, each null unless set.
 */
package com.skt.jumpvr.model.dataset

data class ReportRequest(
    var reptTypeId: Int,
    var userIdxToRept: Int,
    var reptMsg: String? = null,
    var meetupNo: Long? = null,
    var talkNo: Long? = null,
    var talkReplyNo: Long? = null,
    var chatMeetupNo: Long? = null,
    var mbrPostNo: Long? = null,
    var cmentNo: Long? = null,
    var cmentReplyNo: Long? = null,
    var chatSpaceUserIdx: Long? = null,
) {
    /**
     * Passes null as reptMsg, so every optional field keeps its null default.
     */
    constructor(reptTypeId: Int, userIdxToRept: Int) : this(reptTypeId, userIdxToRept, null)
}
