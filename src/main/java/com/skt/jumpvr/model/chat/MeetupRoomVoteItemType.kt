/*
 * Vote item kinds, each carrying an integer value from -1 through 6.
 */
package com.skt.jumpvr.model.chat

enum class MeetupRoomVoteItemType(val value:Int) {

    Empty(-1),
    VotingInProgressSelect(0),
    VotingInProgressResult(1),

    VotingEnded(2),
    NoVotingInProgress(3),
    NoVotingEnded(4),

    MakeVotingInfo(5),
    VotingInProgress(6),

}
