package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.MeetupTitleEmptyDialog;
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
import java.util.stream.IntStream;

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
        RoomMeetupCreateActivity create = createScreen();

        create.binding.meetRoomCreateMeetuptit.setText("Sunday board games");
        create.binding.meetRoomCreateCreate.performClick();
        Launch.settle();

        // The new room is entered under the number the server gave it.
        JoinMeetupRoom room = (JoinMeetupRoom) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getSerializableExtra("UNITY_DATA");
        assertTrue(send("GET", "/api/v3/room/meetup/info/" + room.getMeetupNo(), null).contains("Sunday board games"));
    }

    // C2: the form's public switch, turned off, creates a private room
    @Test
    public void meetupTurnedPrivateOnTheFormIsCreatedPrivate() throws Exception {
        RoomMeetupCreateActivity create = createScreen();

        create.binding.meetRoomCreateMeetuptit.setText("Quiet study");
        create.binding.roomPublicToggle.performClick();
        Launch.settle();
        create.binding.meetRoomCreateCreate.performClick();
        Launch.settle();

        JoinMeetupRoom room = (JoinMeetupRoom) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getSerializableExtra("UNITY_DATA");
        assertTrue(send("GET", "/api/v3/room/meetup/info/" + room.getMeetupNo(), null).contains("\"meetupOpubYn\":\"N\""));
    }

    // C3
    @Test
    public void passwordJoinsTheLockedMeetup() throws Exception {
        // The screen as the land screen opens it for a room that answers the join check with 715.
        RoomMeetupPasswordInputActivity screen = passwordScreen(3002);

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

    // The harmless mistakes the jobs' code checks for.

    // C2: a blank title is not sent: a dialog asks for one and the create button takes clicks again
    @Test
    public void blankTitleAsksForATitle() throws Exception {
        RoomMeetupCreateActivity create = createScreen();
        create.binding.meetRoomCreateMeetuptit.setText("   ");
        create.binding.meetRoomCreateCreate.performClick();
        Launch.settle();

        assertTrue(ShadowDialog.getLatestDialog() instanceof MeetupTitleEmptyDialog);
        assertTrue(create.binding.meetRoomCreateCreate.isEnabled());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // C2: a create the server refuses enters no room and leaves the form, with its create button, on the screen
    @Test
    public void refusedCreateStaysOnTheForm() throws Exception {
        server.refuse("POST", "/api/v3/room/meetup", 500, 200);
        RoomMeetupCreateActivity create = createScreen();
        create.binding.meetRoomCreateMeetuptit.setText("Sunday board games");
        create.binding.meetRoomCreateCreate.performClick();
        Launch.settle();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(View.VISIBLE, create.binding.meetRoomCreateCreate.getVisibility());
    }

    // C3: a wrong password (the stand-in checks it) joins nothing: the screen says so and empties the field
    @Test
    public void wrongPasswordIsToldAndCleared() throws Exception {
        RoomMeetupPasswordInputActivity screen = passwordScreen(3002);
        screen.binding.etPasswordInput.setText("1111");
        Launch.settle();

        assertEquals(screen.getString(R.string.pw_err_message_fail), screen.binding.txtNotiMsg.getText().toString());
        assertEquals("", screen.binding.etPasswordInput.getText().toString());
        assertNull(shadowOf(screen).getResultIntent());
    }

    // C3: a room that is gone (the stand-in answers 712) is told in a toast and joins nothing
    @Test
    public void missingRoomIsTold() throws Exception {
        RoomMeetupPasswordInputActivity screen = passwordScreen(3999);
        screen.binding.etPasswordInput.setText("2580");
        Launch.settle();

        assertEquals(screen.getString(R.string.pw_err_message_not_exist), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getResultIntent());
    }

    // C3: too many wrong tries (732) lock the input and count down the wait
    @Test
    public void lockoutCountsDown() throws Exception {
        server.refuse("POST", "/api/v3/room/meetup/joinCheck", 732, 200);
        RoomMeetupPasswordInputActivity screen = passwordScreen(3002);
        screen.binding.etPasswordInput.setText("1111");
        Launch.settle();

        String shown = screen.binding.txtNotiMsg.getText().toString();
        assertTrue(shown, IntStream.rangeClosed(50, 60).anyMatch(s -> shown.equals(screen.getString(R.string.password_input_error_limit_time, s))));
        assertNull(shadowOf(screen).getResultIntent());
    }

    // C4: a delete the server refuses keeps the reservation's screen open, without the deleted toast
    @Test
    public void refusedDeleteKeepsTheScreen() throws Exception {
        server.refuse("DELETE", "/api/v3/space/myspace/deleteInviteReserve", 500, 200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteReservationActivity.class)
                .putExtra("INVITE_DATA", new InviteInfo("", "Come over", "me", 1, false, 1766000000000L, Collections.emptyList()));
        InviteReservationActivity activity = (InviteReservationActivity) Launch.start(intent).get();

        activity.binding.buttonDel.performClick();
        Launch.settle();
        ((TextDialog2) ShadowDialog.getLatestDialog()).binding.buttonRightLayout.performClick();
        Launch.settle();

        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private static RoomMeetupCreateActivity createScreen() throws Exception {
        return (RoomMeetupCreateActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), RoomMeetupCreateActivity.class)).get();
    }

    /** The password screen for this meetup, as the land screen builds it. */
    private static RoomMeetupPasswordInputActivity passwordScreen(int meetupNo) throws Exception {
        RoomMeetupList.MeetupList meetup = new RoomMeetupList.MeetupList();
        meetup.meetupNo = meetupNo;
        return (RoomMeetupPasswordInputActivity) Launch.start(RoomMeetupPasswordInputActivity.createIntent(
                Robolectric.setupActivity(Activity.class), meetup, new JoinMeetupRoom(meetupNo, null), 0)).get();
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
