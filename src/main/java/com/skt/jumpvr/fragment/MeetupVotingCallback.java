package com.skt.jumpvr.fragment;

import androidx.core.util.Consumer;

import com.skt.jumpvr.custom.VoteInputController;
import com.skt.jumpvr.custom.VotingResultConsumer;
import com.skt.jumpvr.model.chat.MeetupRoomMakeVotingInfo;

import java.util.Objects;

/**
 * A Consumer for a Boolean result. When votingInfo is present, it asks the vote view model of the
 * fragment's VoteInputController to create that vote and passes a VotingResultConsumer to receive
 * the outcome.
 */
public final class MeetupVotingCallback implements Consumer {
    public final MeetupRoomVoteInputListener fragment;
    public final MeetupRoomMakeVotingInfo votingInfo;

    @Override
    public final void accept(Object obj) {
        MeetupRoomVoteInputListener roomVotingFragment = this.fragment;
        MeetupRoomMakeVotingInfo votingInfo = this.votingInfo;
        // The cast throws a ClassCastException for a value that is not a Boolean; the request
        // below does not depend on its value.
        Boolean confirmed = (Boolean) obj;

        Objects.requireNonNull(roomVotingFragment);
        // A null votingInfo sends nothing.
        if (votingInfo != null) {
            VoteInputController voteInputController = roomVotingFragment.fragment.getVoteInputController();
            // Throws a NullPointerException when the fragment has no VoteInputController, before
            // any request is made.
            Objects.requireNonNull(voteInputController);

            voteInputController.getMeetupRoomVoteViewModel().requestMakeVoteInfo(votingInfo, new VotingResultConsumer(voteInputController, votingInfo));
        }
    }

    public MeetupVotingCallback(MeetupRoomVoteInputListener roomVotingFragment, MeetupRoomMakeVotingInfo meetupRoomMakeVotingInfo) {
        this.fragment = roomVotingFragment;
        this.votingInfo = meetupRoomMakeVotingInfo;
    }
}
