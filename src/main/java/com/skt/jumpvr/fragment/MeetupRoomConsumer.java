/*
 * Receives a Boolean result for a meetup room. When it is false, it posts to the room fragment's
 * handler a confirm dialog with the vote confirmation message. That dialog's confirm action is a
 * MeetupRoomUpdateConsumer built from the same callbacks, room id and user list.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.R;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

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
        // The Boolean is unboxed here, so null throws; true does nothing.
        if (!isActive) {
            MeetupRoomFragment fragment = meetupVoteCallbacks.fragment;
            // As for a failed cancel or close, a confirm dialog offers the retry.
            fragment.getHandler().post(() -> fragment.showConfirmDialog(fragment.getString(R.string.vote_confirm_msg),
                    new MeetupRoomUpdateConsumer(meetupVoteCallbacks, roomId, users)));
        }
    }

    public MeetupRoomConsumer(MeetupVoteCallbacks meetupVoteCallbacks, Long l5, List list) {
        this.callbacks = meetupVoteCallbacks;
        this.roomId = l5;
        this.userList = list;
    }
}
