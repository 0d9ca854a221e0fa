package com.skt.jumpvr.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.dialog.AttendanceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        Intent intent = Launch.signIn();
        main = (MainActivity) Launch.start(intent).get();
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
        tab.binding.rvList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.attendance_button).performClick();
        Launch.settle();
        AttendanceDialog checkIn = (AttendanceDialog) tab.getChildFragmentManager().findFragmentByTag("MyActionFragment");
        assertEquals("Day 3 of 7", checkIn.binding.tvTitle2.getText().toString());
    }
}
