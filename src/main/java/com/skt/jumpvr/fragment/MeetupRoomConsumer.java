package com.skt.jumpvr.fragment;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Receives an active flag; only false triggers work, which is posted to the fragment handler so it
 * runs on that handler's thread.
 */
public final class MeetupRoomConsumer implements Consumer {
    public final MeetupVoteCallbacks callbacks;
    public final Long roomId;
    public final List userList;

    @Override
    public final void accept(Object obj) {
        MeetupVoteCallbacks meetupVoteCallbacks = this.callbacks;
        Long roomId = this.roomId;
        List users = this.userList;
        Boolean isActive = (Boolean) obj;
        Objects.requireNonNull(meetupVoteCallbacks);
        if (!isActive) {
            meetupVoteCallbacks.fragment.handler.post(new androidx.room.l_2(meetupVoteCallbacks, roomId, users, 7));
        }
    }

    public MeetupRoomConsumer(MeetupVoteCallbacks meetupVoteCallbacks, Long l5, List list) {
        this.callbacks = meetupVoteCallbacks;
        this.roomId = l5;
        this.userList = list;
    }
}
