/*
 * Consumes a boolean result for a given voting info; on false it posts a MeetupRoomTaskRunnable
 * with the listener, the voting info and 0 to the fragment's handler, and on true it does nothing.
 */
package com.skt.jumpvr.custom

import com.skt.jumpvr.fragment.MeetupRoomTaskRunnable
import com.skt.jumpvr.fragment.MeetupRoomVoteInputListener
import com.skt.jumpvr.model.chat.MeetupRoomMakeVotingInfo

import java.util.function.Consumer

class VotingResultConsumer(
    private val voteInputController: VoteInputController,
    private val voteInfo: MeetupRoomMakeVotingInfo
) : Consumer<Boolean> {
    override fun accept(isSuccess: Boolean) {
        (voteInputController.callback as MeetupRoomVoteInputListener).run {
            if (!isSuccess) fragment.handler.post(MeetupRoomTaskRunnable(this, voteInfo, 0))
        }
    }
}
