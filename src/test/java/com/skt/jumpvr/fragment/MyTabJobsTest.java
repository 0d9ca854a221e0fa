package com.skt.jumpvr.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.skt.jumpvr.R;
import com.skt.jumpvr.activity.MainActivity;
import com.skt.jumpvr.dialog.AttendanceDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.ApiStandIn;
import start.Launch;

/** Jobs D3, D5, F3, F2: screens MainActivity hosts, each opened the way the app opens it. */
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
        server.stop();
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

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
