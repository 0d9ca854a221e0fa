package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.model.dataset.response.InviteInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        server.stop();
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
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
