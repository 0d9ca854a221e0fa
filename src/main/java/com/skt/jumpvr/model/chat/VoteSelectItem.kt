/*
 * Holds the display state of one vote option: its text, vote counts, viewer and host flags, lock,
 * and the owning vote's timeToken and type.
 */
package com.skt.jumpvr.model.chat

data class VoteSelectItem(
    val id: Int = 0,
    var timeToken: Long,
    var content: String,
    var voteType: MeetupRoomVoteItemType,
    var isLock: Boolean = false,
    var isChecked: Boolean = false,
    var isSelectOption: Boolean = false,
    var isHost: Boolean = false,
    var hasMaximum: Boolean = false,
    var totalParticipants: Int = 0,
    var numberOfParticipants: Int = 0,
    var isReset: Boolean = false
)
