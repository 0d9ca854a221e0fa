package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.AppUpdateDialog;
import com.skt.jumpvr.model.IflandMenuData;
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo;
import com.skt.jumpvr.service.FirebasePushMessageService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.SessionManager;

import server.ApiStandIn;
import start.Launch;

/** Jobs of group G: tools, settings, system. */
@RunWith(RobolectricTestRunner.class)
public class SystemJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiStandIn server;

    @After
    public void stop() {
        if (server != null) Launch.stop(server);
    }

    private SettingActivity openSettings() throws Exception {
        server = Launch.server();
        Launch.signIn();
        return (SettingActivity) Launch.start(new Intent(app, SettingActivity.class)).get();
    }

    private static void answer(String text) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // G4
    @Test
    public void hiddenMenuSavesTheServerUrl() throws Exception {
        SettingActivity setting = openSettings();
        for (int i = 0; i < 5; i++) setting.binding.settingTitle.performClick();
        IflandMenuActivity menu = (IflandMenuActivity) Launch.start(shadowOf(app).getNextStartedActivity()).get();
        answer("905221");
        // The second row is the server URL.
        RecyclerView rows = menu.findViewById(R.id.rvMenu);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        answer("http://dev.example.org:8080/");
        assertEquals("http://dev.example.org:8080/", new IflandMenuData(app).getServerUrl());
    }

    // G2
    @Test
    public void pushToggleIsKeptOnTheServer() throws Exception {
        SettingActivity setting = openSettings();
        setting.binding.meetupRoomNotifySwitch.performClick();
        Launch.settle();
        SettingActivity again = (SettingActivity) Launch.start(new Intent(app, SettingActivity.class)).get();
        assertTrue(again.binding.meetupRoomNotifySwitch.isChecked());
    }

    // G3
    @Test
    public void customerServiceOpensItsWebPage() throws Exception {
        SettingActivity setting = openSettings();
        setting.findViewById(R.id.customerCenter).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        CommonWebViewActivity page = (CommonWebViewActivity) Launch.start(web).get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview_container)).getLastLoadedUrl().contains("/redirect/customer_center?lang="));
    }

    // G5
    @Test
    public void versionTapOffersTheUpdateAndOpensTheStore() throws Exception {
        SettingActivity setting = openSettings();
        // The status check as it reads a server that offers an optional update.
        SessionManager.getInstance(app).applicationStatus =
                new Gson().fromJson("{\"appVersion\":{\"updateType\":\"S\",\"msg\":\"\"}}", ApplicationStatusInfo.class);
        setting.findViewById(R.id.version).performClick();
        AppUpdateDialog dialog = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        dialog.binding.buttonRightLayout.performClick();
        Launch.settle();
        assertEquals("market", shadowOf(app).getNextStartedActivity().getData().getScheme());
    }

    // G6
    @Test
    public void pushIsShownAsANotification() throws Exception {
        server = Launch.server();
        Launch.signIn();
        Bundle push = new Bundle();
        push.putString("gcm.notification.title", "New follower");
        push.putString("gcm.notification.body", "Mina follows you");
        push.putString("page", "MY_FOLLOWER_LIST");
        Robolectric.buildService(FirebasePushMessageService.class).create().get().onMessageReceived(new RemoteMessage(push));
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Mina follows you", shadowOf(shown).getContentText());
    }
}
