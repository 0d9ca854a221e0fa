package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.dataset.response.InviteInfo;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.prefs.SessionManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import server.ApiStandIn;
import start.Launch;

/** Section C of the jobs: lands and live meetups, each from the program's own start. */
@RunWith(RobolectricTestRunner.class)
public class MeetupJobsTest {

    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Launch.server();
        Launch.signIn();
    }

    @After
    public void tearDown() {
        Launch.stop(server);
    }

    // C2
    @Test
    public void createdMeetupIsOnTheServer() throws Exception {
        RoomMeetupCreateActivity create = (RoomMeetupCreateActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), RoomMeetupCreateActivity.class)).get();

        create.binding.meetRoomCreateMeetuptit.setText("Sunday board games");
        create.binding.meetRoomCreateCreate.performClick();
        Launch.settle();

        // The new room is entered under the number the server gave it.
        JoinMeetupRoom room = (JoinMeetupRoom) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getSerializableExtra("UNITY_DATA");
        assertTrue(send("GET", "/api/v3/room/meetup/info/" + room.getMeetupNo(), null).contains("Sunday board games"));
    }

    // C3
    @Test
    public void passwordJoinsTheLockedMeetup() throws Exception {
        RoomMeetupList.MeetupList meetup = new RoomMeetupList.MeetupList();
        meetup.meetupNo = 3002;
        // As the land screen builds it for a room that answers the join check with 715.
        Activity land = Robolectric.setupActivity(Activity.class);
        RoomMeetupPasswordInputActivity screen = (RoomMeetupPasswordInputActivity) Launch.start(
                RoomMeetupPasswordInputActivity.createIntent(land, meetup, new JoinMeetupRoom(3002, null), 0)).get();

        // The fourth digit joins.
        screen.binding.etPasswordInput.setText("2580");
        Launch.settle();

        JoinMeetupRoom joined = (JoinMeetupRoom) shadowOf(screen).getResultIntent().getSerializableExtra("joinMeetupRoom");
        assertEquals("2580", joined.getRoomPassword());
    }

    // C4
    @Test
    public void inviteReservationIsDeleted() throws Exception {
        long at = 1766000000000L;
        // The reservation as the space-invite screen (D4) sends it.
        send("POST", "/api/v3/space/myspace/invite", "{\"userIdxList\":[1001],\"inviteDescr\":\"Come over\",\"inviteUtc\":" + at + ",\"isInvitingRandom\":false,\"inviteRandomCnt\":0}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteReservationActivity.class)
                .putExtra("INVITE_DATA", new InviteInfo("", "Come over", "me", 1, false, at, Collections.emptyList()));
        Activity activity = Launch.start(intent).get();

        ((InviteReservationActivity) activity).binding.buttonDel.performClick();
        Launch.settle();
        ((TextDialog2) ShadowDialog.getLatestDialog()).binding.buttonRightLayout.performClick();
        Launch.settle();

        assertEquals(activity.getString(R.string.delete_invite), ShadowToast.getTextOfLatestToast());
        assertEquals(3002, shadowOf(activity).getResultIntent().getIntExtra("RESULT_TYPE", 0));
    }

    /** Sends a request to the stand-in as the signed-in user, as another screen of the app would, and returns the answer. */
    private String send(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("token", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token);
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
