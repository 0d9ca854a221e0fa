/*
 * Placeholder vote item that can be built with no arguments, since every field has a default,
 * including the Empty type.
 */
package com.skt.jumpvr.model.chat

data class MeetupRoomVotingEmpty(
    override var type: MeetupRoomVoteItemType = MeetupRoomVoteItemType.Empty,
    override var title: String = "",
    override val isHost: Boolean = false
) : MeetupRoomVoteData(type, title, isHost)
