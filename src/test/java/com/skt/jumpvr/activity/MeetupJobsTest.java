package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.LandLanguageSelectBottomDialog;
import com.skt.jumpvr.dialog.SpaceInviteDialog;
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.fragment.LandFragment;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.skt.jumpvr.model.dataset.RoomMeetupList;
import com.skt.jumpvr.model.unity.JoinMeetupRoom;
import com.skt.jumpvr.repository.RoomMeetupRepository;
import com.skt.jumpvr.util.JsonHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.RoomMeetupCreateBinding;
import app.prefs.SessionManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.IntStream;

import server.ApiStandIn;
import standin.unity.ShadowUnityMsg;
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
        RoomMeetupRepository.getInstance().landLangs = List.of(); // a new process knows no languages before its sign-in
        RoomMeetupCreateActivity create = createScreen();

        // The user picks the topic, types a title and taps Create at the form's foot.
        Launch.tap(create.binding.roomTopicList, "Hangout");
        Launch.settle();
        Launch.tap(create.getWindow().getDecorView(), create.getString(R.string.room_tab_global));
        Launch.settle();
        // The language row, under its title, opens the language sheet: English added to the form's Korean.
        assertTrue(Launch.texts(create.getWindow().getDecorView()).contains(create.getString(R.string.room_create_chat_language)));
        Launch.tap(create.getWindow().getDecorView(), "KO");
        Launch.settle();
        View sheet = ((DialogFragment) create.getSupportFragmentManager().findFragmentByTag(LandLanguageSelectBottomDialog.class.getName())).getDialog().getWindow().getDecorView();
        Launch.tap(sheet, "English");
        Launch.tap(sheet, create.getString(R.string.str_done));
        Launch.settle();
        assertEquals("KO, EN", create.binding.languageValues.getText().toString());
        create.binding.meetRoomCreateMeetuptit.setText("Sunday board games");
        Launch.settle();
        Launch.tap(create.getWindow().getDecorView(), create.getString(R.string.ifsquare_create_make_button_title));
        Launch.settle();

        // The new room is entered under the number the server gave it; the server keeps the title, topic and join area
        // the form sent, under the member who sent them.
        JoinMeetupRoom room = (JoinMeetupRoom) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getSerializableExtra("UNITY_DATA");
        String kept = send("GET", "/api/v3/room/meetup/info/" + room.getMeetupNo(), null);
        assertTrue(kept, kept.contains("\"meetupTit\":\"Sunday board games\""));
        assertTrue(kept, kept.contains("\"meetupTopicNo\":1"));
        assertTrue(kept, kept.contains("\"zonCd\":\"global\""));
        assertTrue(kept, kept.contains("\"useLangCdList\":[\"ko\",\"en\"]"));
        // the land's rows name the room's language from the stand-in's language list
        assertTrue(send("GET", "/api/v3/room/meetup/search?keyword=Sunday", null).contains("\"langNameTxt\":\"Korean, English\""));
        assertTrue(kept, kept.contains("\"userIdx\":" + SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.userIdx + ","));
    }

    // C2: the form's public switch, turned off, creates a private room
    @Test
    public void meetupTurnedPrivateOnTheFormIsCreatedPrivate() throws Exception {
        RoomMeetupCreateActivity create = createScreen();
        String shownPublic = ((RoomMeetupCreateBinding) create.binding).mboundView40.getText().toString();

        Launch.tap(create.binding.roomTopicList, "Hangout");
        Launch.settle();
        create.binding.meetRoomCreateMeetuptit.setText("Quiet study");
        // The switch lies below the window's fold: the form scrolls it into reach.
        Launch.tap(create.binding.roomPublicToggle);
        Launch.settle();
        // The switch's label says the room is no longer public.
        assertFalse(shownPublic.equals(((RoomMeetupCreateBinding) create.binding).mboundView40.getText().toString()));
        Launch.tap(create.getWindow().getDecorView(), create.getString(R.string.ifsquare_create_make_button_title));
        Launch.settle();

        JoinMeetupRoom room = (JoinMeetupRoom) shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getSerializableExtra("UNITY_DATA");
        assertTrue(send("GET", "/api/v3/room/meetup/info/" + room.getMeetupNo(), null).contains("\"meetupOpubYn\":\"N\""));
    }

    // C3
    @Test
    public void passwordJoinsTheLockedMeetup() throws Exception {
        // A member taps the locked room on the Land tab; its join check (715) asks for the password.
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        Launch.tap(main.mainBinding.bottomNavigationView, "Land");
        Launch.settle();
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // the screens the sign-in started
        }
        // The locked room is the topic section's second meetup.
        Launch.tap(main.getWindow().getDecorView(), "Mina's private study room");
        Launch.settle();
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        RoomMeetupPasswordInputActivity screen = (RoomMeetupPasswordInputActivity) Launch.start(asked.intent).get();

        // The fourth digit joins: the main screen enters the room, which asks Unity to join with the password.
        screen.binding.etPasswordInput.setText("2580");
        Launch.settle();
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        Launch.settle();

        assertTrue(main.getCurrentFragment() instanceof MeetupRoomFragment);
        ShadowUnityMsg.Call join = ShadowUnityMsg.getCalls().stream().filter(c -> c.event.equals("N2U_REQ_ApplicationController_JoinMeetupRoom")).reduce((a, b) -> b).get();
        assertEquals(3002, JsonHelper.fromJson(join.data, JoinMeetupRoom.class).getMeetupNo());
        assertEquals("2580", JsonHelper.fromJson(join.data, JoinMeetupRoom.class).getRoomPassword());
    }

    // C4
    @Test
    public void inviteReservationIsDeleted() throws Exception {
        InviteReservationActivity activity = reservationScreen();
        // The invited users are listed across the screen, one row each.
        RecyclerView list = activity.binding.inviteReservationList;
        assertEquals(activity.getWindow().getDecorView().getWidth(), list.getWidth());
        assertEquals(2, list.getChildCount());
        assertTrue(list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom());

        deleteReservation(activity);

        assertEquals(activity.getString(R.string.delete_invite), ShadowToast.getTextOfLatestToast());
        assertEquals(3002, shadowOf(activity).getResultIntent().getIntExtra("RESULT_TYPE", 0));
        // The server no longer has the invite on the member's list.
        assertFalse(send("GET", "/api/v3/room/meetup/mytabList", null).contains("Come over"));
    }

    // The harmless mistakes the jobs' code checks for.

    // C2: a blank title is not sent: Create stays off (it takes no tap) until the title has a word
    @Test
    public void blankTitleAsksForATitle() throws Exception {
        RoomMeetupCreateActivity create = createScreen();
        Launch.tap(create.binding.roomTopicList, "Hangout");
        Launch.settle();
        create.binding.meetRoomCreateMeetuptit.setText("   ");
        Launch.settle();
        Launch.tap(create.getWindow().getDecorView(), create.getString(R.string.ifsquare_create_make_button_title));
        Launch.settle();

        assertFalse(create.binding.meetRoomCreateCreate.isClickable());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(send("GET", "/api/v3/room/meetup/search?keyword=%20", null).contains("\"meetupTit\":\"   \""));

        create.binding.meetRoomCreateMeetuptit.setText("Board games");
        Launch.settle();
        assertTrue(create.binding.meetRoomCreateCreate.isClickable());
    }

    // C2: a create the server refuses enters no room and leaves the form, with its create button, on the screen
    @Test
    public void refusedCreateStaysOnTheForm() throws Exception {
        server.refuse("POST", "/api/v3/room/meetup", 500, 200);
        RoomMeetupCreateActivity create = createScreen();
        Launch.tap(create.binding.roomTopicList, "Hangout");
        Launch.settle();
        create.binding.meetRoomCreateMeetuptit.setText("Sunday board games");
        Launch.settle();
        Launch.tap(create.getWindow().getDecorView(), create.getString(R.string.ifsquare_create_make_button_title));
        Launch.settle();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(View.VISIBLE, create.binding.meetRoomCreateCreate.getVisibility());
        // The server made no room of that title.
        assertFalse(send("GET", "/api/v3/room/meetup/search?keyword=Sunday", null).contains("Sunday board games"));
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
        // the back arrow leaves the screen, joining nothing
        Launch.tap(screen.getWindow().getDecorView(), screen.getString(R.string.room_setting_back));
        assertTrue(screen.isFinishing());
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
        InviteReservationActivity activity = reservationScreen();

        deleteReservation(activity);

        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(send("GET", "/api/v3/room/meetup/mytabList", null).contains("Come over"));
    }

    /** The create form as a member reaches it: the home's Create, then the word Meetup beside its button. */
    private static RoomMeetupCreateActivity createScreen() throws Exception {
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        Launch.tap(main.mainBinding.fabMain);
        Launch.tap(main.mainBinding.txtFabSubCreate);
        return (RoomMeetupCreateActivity) Launch.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).get();
    }

    /** The password screen for this meetup, as the land screen builds it. */
    private static RoomMeetupPasswordInputActivity passwordScreen(int meetupNo) throws Exception {
        RoomMeetupList.MeetupList meetup = new RoomMeetupList.MeetupList();
        meetup.meetupNo = meetupNo;
        return (RoomMeetupPasswordInputActivity) Launch.start(RoomMeetupPasswordInputActivity.createIntent(
                Robolectric.setupActivity(Activity.class), meetup, new JoinMeetupRoom(meetupNo, null), 0)).get();
    }

    /**
     * The member's invite reservation, reached as a user does: the invite (as the space-invite screen, D4, sends it) is the
     * Land tab's MY tab's invite row; its popup's invitees open the reservation.
     */
    private InviteReservationActivity reservationScreen() throws Exception {
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        send("POST", "/api/v3/space/myspace/invite", "{\"userIdxList\":[1001,1002],\"inviteDescr\":\"Come over\",\"inviteUtc\":1766000000000,\"isInvitingRandom\":false,\"inviteRandomCnt\":0}");
        LandFragment land = myTab(main);
        Launch.tap(land.getView(), "Come over");
        Launch.settle();
        DialogFragment invite = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(SpaceInviteDialog.class.getSimpleName());
        // The invitees: the first one's nickname and how many more.
        Launch.tap(invite.getDialog().getWindow().getDecorView(), main.getString(R.string.invite_people_count, 1));
        Launch.settle();
        return (InviteReservationActivity) Launch.start(shadowOf(main).getNextStartedActivityForResult().intent).get();
    }

    /**
     * The member's Land tab on its MY tab, reached as a finger does: the Land button, a drag up that moves the land's
     * sections out of the way until the tab row is in the window, then the tab's label.
     */
    static LandFragment myTab(MainActivity main) throws Exception {
        Launch.tap(main.mainBinding.bottomNavigationView, "Land");
        Launch.settle();
        LandFragment land = (LandFragment) main.getCurrentFragment();
        View tabs = land.getBinding().includeLandTwo.mainTabLayout;
        int[] at = new int[2];
        for (int i = 0; i < 5; i++) {
            tabs.getLocationInWindow(at);
            if (at[1] + tabs.getHeight() <= land.getBinding().mainViewPager.getRootView().getHeight() / 2) {
                break;
            }
            dragUp(land.getBinding().appBarLayout, 500);
        }
        Launch.tap(tabs, main.getString(R.string.host_room));
        Launch.settle();
        return land;
    }

    /** A finger's drag up the screen, from a point on the view within the window's lower half, then let go. */
    static void dragUp(View view, int dy) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = Math.min(at[1] + view.getHeight() / 2f, root.getHeight() * 3 / 4f);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20L, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 220L, MotionEvent.ACTION_UP, x, y - dy, 0));
        Launch.settle();
    }

    /** Taps Delete on the reservation and the confirm's button that deletes. */
    private static void deleteReservation(InviteReservationActivity activity) throws Exception {
        Launch.tap(activity.getWindow().getDecorView(), activity.getString(R.string.delete));
        Launch.settle();
        TextDialog2 confirm = (TextDialog2) ShadowDialog.getLatestDialog();
        Launch.tap(confirm.getWindow().getDecorView(), activity.getString(R.string.alarm_option_dialog_disagree));
        Launch.settle();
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
