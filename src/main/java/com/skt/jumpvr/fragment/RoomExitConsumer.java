/*
 * On accept, ignores the value and calls cancelVote(roomIdx, false) on the listener of the owner
 * fragment's adapter, which must be a MeetupVoteCallbacks.
 */
package com.skt.jumpvr.fragment;

import androidx.core.util.Consumer;

// 결과를 받으면 해당 방 번호로 콜백을 호출한다.
public final class RoomExitConsumer implements Consumer {

    public final MeetupVoteCallbacks owner;

    public final long roomIdx;

    public RoomExitConsumer(MeetupVoteCallbacks owner, long roomIdx) {
        this.owner = owner;
        this.roomIdx = roomIdx;
    }

    @Override
    public final void accept(Object object) {
        ((MeetupVoteCallbacks) this.owner.fragment.adapter.getListener()).cancelVote(roomIdx, false);
    }
}
