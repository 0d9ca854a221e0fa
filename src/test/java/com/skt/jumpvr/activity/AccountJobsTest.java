package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.prefs.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.ApiStandIn;
import start.Launch;

/** Section A of the jobs: start-up and account, each from the program's own start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private ApiStandIn server;

    @Before
    public void setUp() throws Exception {
        server = Launch.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // A1
    @Test
    public void splashSignsInAsGuestAndOpensMain() throws Exception {
        Intent next = Launch.signIn();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String me = get("/api/v3/profile/my", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token);
        assertTrue(me, me.contains("\"isGuest\":true"));
    }

    // A2
    @Test
    public void kakaoLoginOnLoginSelectOpensMain() throws Exception {
        LoginSelectActivity select = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();

        select.binding.buttonKakaoLogin.performClick();
        Launch.settle();

        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        String me = get("/api/v3/profile/my", SessionManager.getInstance(select).loginInfo.token);
        assertTrue(me, me.contains("\"snsTypeCd\":\"KAKAO\""));
    }

    /** The stand-in's answer to a request sent with the given token (a token it never handed out gets 304). */
    private String get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
