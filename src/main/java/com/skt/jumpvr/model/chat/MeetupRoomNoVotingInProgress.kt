/*
 * Vote item carrying only a title and host flag; its type defaults to NoVotingInProgress.
 */
package com.skt.jumpvr.model.chat

data class MeetupRoomNoVotingInProgress(
    override var type: MeetupRoomVoteItemType = MeetupRoomVoteItemType.NoVotingInProgress,
    override var title : String,
    override val isHost : Boolean
) : MeetupRoomVoteData(type,title,isHost)
