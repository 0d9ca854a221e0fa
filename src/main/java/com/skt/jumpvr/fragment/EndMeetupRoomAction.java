/*
 * Kotlin no-argument callback that ends the current meetup room. invoke logs an analytics room
 * event and sets the main view model's pending index to 10. It then sends Unity an EndMeetupRoom
 * request built with a true flag and serialized to JSON, and returns 0.
 */
package com.skt.jumpvr.fragment;

import com.skt.jumpvr.model.unity.EndMeetupRoom;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.UnityManager;

import kotlin.jvm.functions.Function0;

public final class EndMeetupRoomAction implements Function0 {
    public final MeetupRoomFragment meetupRoomFragment;

    public EndMeetupRoomAction(MeetupRoomFragment meetupRoomFragment) {
        this.meetupRoomFragment = meetupRoomFragment;
    }

    @Override
    public final Object invoke() {
        MeetupRoomFragment meetupRoomFragment = this.meetupRoomFragment;
        int i2 = MeetupRoomFragment.DEFAULT_ROOM_TYPE;
        AnalyticsTracker.getInstance(meetupRoomFragment.requireContext()).trackRoomEvent("TAP_LOGIN_POPUP_GO");
        meetupRoomFragment.getMainViewModel().pendingIndex = 10;
        // The pending index is already set when this message goes out, so anything reacting to the
        // room ending sees the new index.
        UnityManager.getInstance().sendToUnity("N2U_REQ_MeetupRoomController_EndMeetupRoom", JsonHelper.toJson(new EndMeetupRoom(true)));
        return 0;
    }
}
