package com.skt.jumpvr.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.dialog.AttendanceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.ApiStandIn;
import start.Launch;

/** Jobs on the screens MainActivity hosts, each opened the way the app opens it (F3: the activity tab). */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {

    private ApiStandIn server;
    private MainActivity main;

    @Before
    public void startMain() throws Exception {
        server = Launch.server();
        // A member's: a guest's activity tab asks for a login.
        Launch.signIn();
        main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
    }

    @After
    public void stopServer() {
        Launch.stop(server);
    }

    // F3
    @Test
    public void attendanceCardOpensTheDailyCheckIn() throws Exception {
        main.findViewById(R.id.nav_my_activity).performClick();
        Launch.settle();
        MyActionFragment tab = (MyActionFragment) main.getCurrentFragment();
        // The top bar shows the member's 1,000 points and 300 stones.
        assertTrue(Launch.texts(tab.binding.topLayout.getRoot()).containsAll(java.util.Arrays.asList("1,000", "300")));
        // The attendance card is on screen, a card's size, and its tap opens the day's check-in.
        android.view.View card = tab.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attendance_button);
        assertTrue(card.getWidth() > 0 && card.getHeight() > 0);
        card.performClick();
        Launch.settle();
        AttendanceDialog checkIn = (AttendanceDialog) tab.getChildFragmentManager().findFragmentByTag("MyActionFragment");
        assertEquals("Day 3 of 7", checkIn.binding.tvTitle2.getText().toString());
    }

    // The harmless mistakes the jobs' code checks for.

    // F3: the day's attendance refused by the server: the check-in card opens no popup
    @Test
    public void refusedAttendanceOpensNoCheckIn() throws Exception {
        server.refuse("GET", "/evt/mission/attend/info", 3, 200);
        main.findViewById(R.id.nav_my_activity).performClick();
        Launch.settle();
        MyActionFragment tab = (MyActionFragment) main.getCurrentFragment();
        tab.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attendance_button).performClick();
        Launch.settle();
        assertNull(tab.getChildFragmentManager().findFragmentByTag("MyActionFragment"));
    }

    // F3: the activity tab's missions refused by the server: its reason is shown
    @Test
    public void refusedMissionsShowTheReason() throws Exception {
        server.refuse("GET", "/evt/mission/my", 3, 200);
        main.findViewById(R.id.nav_my_activity).performClick();
        Launch.settle();
        assertEquals(main.getString(2132017612), ShadowToast.getTextOfLatestToast());
    }
}
