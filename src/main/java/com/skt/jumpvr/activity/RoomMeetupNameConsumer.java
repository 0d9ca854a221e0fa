/*
 * Each time the consumer fires, it reloads the room meta list through the activity's view model
 * for the name captured at construction. It passes the activity first and null as the second
 * argument.
 */
package com.skt.jumpvr.activity;

import androidx.core.util.Consumer;

public final class RoomMeetupNameConsumer implements Consumer {
    public final RoomMeetupCreateActivity activity;
    public final String name;

    public RoomMeetupNameConsumer(RoomMeetupCreateActivity roomMeetupCreateActivity, String str) {
        this.activity = roomMeetupCreateActivity;
        this.name = str;
    }

    @Override
    public final void accept(Object obj) {
        RoomMeetupCreateActivity roomMeetupCreateActivity = this.activity;
        String str = this.name;
        Integer num = (Integer) obj;
        roomMeetupCreateActivity.viewModel.loadRoomMetaList(roomMeetupCreateActivity, null, str);
    }
}
