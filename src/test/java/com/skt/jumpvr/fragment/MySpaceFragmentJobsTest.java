package com.skt.jumpvr.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.skt.jumpvr.activity.LoginSelectActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import server.ApiStandIn;
import start.Launch;

/** Section D of the jobs: the panels of my space, each added the way the space screen adds it. */
@RunWith(RobolectricTestRunner.class)
public class MySpaceFragmentJobsTest {

    private ApiStandIn server;

    @Before
    public void signIn() throws Exception {
        server = Launch.server();
        Launch.signIn();
        // A member, not a guest: the launcher's first run signs in as a guest, then the user logs in with Kakao.
        LoginSelectActivity select = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();
        select.binding.buttonKakaoLogin.performClick();
        Launch.settle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    // D6
    @Test
    public void recommendedSpacesListTheOtherSpaces() throws Exception {
        // As IfhomeFragment.showRoomSearchListAt(1) adds it.
        Bundle args = new Bundle();
        args.putInt("EXTRA_SELECTED_TAB_POSITION", 1);
        View panel = show(new MySpaceSearchFragment(), args);
        assertTrue(texts(panel).contains("mina"));
    }

    /** Adds the fragment with its arguments to a screen and lets its requests come back. */
    private static View show(Fragment fragment, Bundle args) throws Exception {
        fragment.setArguments(args);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Launch.settle();
        return host.getWindow().getDecorView();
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
