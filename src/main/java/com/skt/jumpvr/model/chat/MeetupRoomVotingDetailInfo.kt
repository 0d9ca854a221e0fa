/*
 * Vote list item that carries detail info; its type defaults to the in-progress result and is
 * passed to the base.
 */
package com.skt.jumpvr.model.chat

data class MeetupRoomVotingDetailInfo(
    override var type: MeetupRoomVoteItemType = MeetupRoomVoteItemType.VotingInProgressResult,
    override var title: String,
    override val isHost: Boolean,
    var voteDetailInfo: VoteDetailInfo
) : MeetupRoomVoteData(type, title, isHost)
