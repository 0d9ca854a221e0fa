package com.skt.jumpvr.activity;

import androidx.core.util.Consumer;

/**
 * Loads the meetup again whenever the consumer fires; the Integer passed in is ignored.
 */
public final class RoomMeetupSaveConsumer implements Consumer {
    public final RoomMeetupCreateActivity activity;

    public RoomMeetupSaveConsumer(RoomMeetupCreateActivity roomMeetupCreateActivity) {
        this.activity = roomMeetupCreateActivity;
    }

    @Override
    public final void accept(Object obj) {
        RoomMeetupCreateActivity roomMeetupCreateActivity = this.activity;
        Integer num = (Integer) obj;
        // The activity's own meetupNum is used, not the value passed in.
        roomMeetupCreateActivity.viewModel.loadMeetupInfo(roomMeetupCreateActivity.context, roomMeetupCreateActivity.getMeetupNum());
    }
}
