/*
 * Holds one vote's display state: type, time values, counts, title, selectable items, and flags
 * for host, closed, participation, multi-select and lock.
 */
package com.skt.jumpvr.model.chat

data class VoteDetailInfo(
    var voteType: MeetupRoomVoteItemType,
    val timeToken: Long,
    val endTime: Long = 0L,
    var numberOfParticipants: Int = 0,
    var userCount: Int = 0,
    val title: String = "",
    var selectItems: List<VoteSelectItem>,
    var isHost: Boolean = false,
    var isClosed: Boolean = false,
    var isParticipate: Boolean = false,
    val isMultiSelect: Boolean = false,
    val isLock: Boolean = false
)
