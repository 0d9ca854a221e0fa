package com.skt.jumpvr.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.dialog.AttendanceDialog;

import java.util.Arrays;
import java.util.List;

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

    /** The member taps the Activity tab, whose card lists the server's three mission buttons. */
    private MyActionFragment activityTab() throws Exception {
        Launch.tap(main.getWindow().getDecorView(), main.getString(R.string.main_tab_activity));
        Launch.settle();
        return (MyActionFragment) main.getCurrentFragment();
    }

    // F3
    @Test
    public void attendanceCardOpensTheDailyCheckIn() throws Exception {
        MyActionFragment tab = activityTab();
        // The top bar shows the member's 1,000 points and 300 stones, and the card the server's three mission buttons.
        List<String> shown = Launch.texts(tab.binding.getRoot());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("1,000", "300", "Coupon missions", "Special missions", "Partner missions")));
        // The attendance card's tap opens the day's check-in, which shows the member's balance.
        Launch.tap(tab.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attendance_button));
        Launch.settle();
        AttendanceDialog checkIn = (AttendanceDialog) tab.getChildFragmentManager().findFragmentByTag("MyActionFragment");
        assertEquals("Day 3 of 7", checkIn.binding.tvTitle2.getText().toString());
        assertEquals("1,000", checkIn.binding.tvGoodsFreeAmount.getText().toString());
        assertEquals("300", checkIn.binding.tvGoodsZemAmount.getText().toString());
    }

    // The harmless mistakes the jobs' code checks for.

    // F3: the day's attendance refused by the server: the check-in card opens no popup
    @Test
    public void refusedAttendanceOpensNoCheckIn() throws Exception {
        server.refuse("GET", "/evt/mission/attend/info", 3, 200);
        MyActionFragment tab = activityTab();
        Launch.tap(tab.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attendance_button));
        Launch.settle();
        assertNull(tab.getChildFragmentManager().findFragmentByTag("MyActionFragment"));
    }

    // F3: the activity tab's missions refused by the server: its reason is shown
    @Test
    public void refusedMissionsShowTheReason() throws Exception {
        server.refuse("GET", "/evt/mission/my", 3, 200);
        activityTab();
        assertEquals(main.getString(2132017612), ShadowToast.getTextOfLatestToast());
    }
}
