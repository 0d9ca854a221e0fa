/*
 * Consumer that ignores its argument. It asks the fragment adapter's listener, cast to
 * MeetupVoteCallbacks, to join the vote for the stored room index and member list, passing false.
 */
package com.skt.jumpvr.fragment;

import androidx.core.util.Consumer;

import java.util.List;

public final class MeetupRoomUpdateConsumer implements Consumer {
    public final MeetupVoteCallbacks owner;
    public final Long roomIdx;
    public final List members;

    public MeetupRoomUpdateConsumer(MeetupVoteCallbacks meetupVoteCallbacks, Long roomIdx, List members) {
        this.owner = meetupVoteCallbacks;
        this.roomIdx = roomIdx;
        this.members = members;
    }

    @Override
    public final void accept(Object obj) {
        ((MeetupVoteCallbacks) this.owner.fragment.adapter.getListener()).participateVote(this.roomIdx, this.members, false);
    }
}
