package com.skt.jumpvr.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.activity.RoomMeetupCreateActivity;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.ApiStandIn;
import start.Launch;

/** Section C of the jobs: in a live meetup room, entered through the main screen the way the app enters one. */
@RunWith(RobolectricTestRunner.class)
public class MeetupRoomJobsTest {

    private ApiStandIn server;
    private ActivityController<? extends Activity> main;

    @Before
    public void signIn() throws Exception {
        server = Launch.server();
        Launch.signIn();
        // A member, not a guest (whose first run lands in the lounge): the main screen the Kakao login starts.
        main = Launch.start(Launch.memberSignIn());
    }

    @After
    public void stopServer() {
        Launch.stop(server);
    }

    // C5
    @Test
    public void createdRoomIsEnteredInTheMainScreen() throws Exception {
        RoomMeetupCreateActivity create = (RoomMeetupCreateActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), RoomMeetupCreateActivity.class)).get();
        create.binding.meetRoomCreateMeetuptit.setText("Sunday board games");
        create.binding.meetRoomCreateCreate.performClick();
        Launch.settle();
        // The create screen hands the room to the main screen already running (CLEAR_TOP).
        Intent enter = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.newIntent(enter);
        Launch.settle();

        MeetupRoomFragment room = (MeetupRoomFragment) ((MainActivity) main.get()).getCurrentFragment();
        assertEquals(((JoinMeetupRoom) enter.getSerializableExtra("UNITY_DATA")).getMeetupNo(),
                ((JoinMeetupRoom) room.requireArguments().getSerializable("data")).getMeetupNo());
    }
}
