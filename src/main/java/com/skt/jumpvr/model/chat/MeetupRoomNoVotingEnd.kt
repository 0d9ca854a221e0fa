/*
 * Vote item carrying only a title and host flag; its type defaults to NoVotingEnded.
 */
package com.skt.jumpvr.model.chat

data class MeetupRoomNoVotingEnd(
    override var type: MeetupRoomVoteItemType = MeetupRoomVoteItemType.NoVotingEnded,
    override var title : String,
    override val isHost : Boolean
) : MeetupRoomVoteData(type,title,isHost)
