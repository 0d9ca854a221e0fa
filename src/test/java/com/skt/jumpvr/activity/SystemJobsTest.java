package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;


import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.AppUpdateDialog;
import com.skt.jumpvr.fragment.ShortFormPostWriteFragment;
import com.skt.jumpvr.model.IflandMenuData;
import com.skt.jumpvr.model.dataset.ApplicationStatusInfo;
import com.skt.jumpvr.service.FirebasePushMessageService;
import com.skt.jumpvr.util.ext.MRLisControllerUtil;
import com.skt.mr.mrlis.mediaPublisher.MoviePublisher;
import com.skt.mr.mrlis.service.MRLisService;
import com.skt.mr.mrlis.service.MRLisServiceConnection;

import io.agora.mediaplayer.Constants;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.player.MRLisController;
import app.player.PlayerEventHandler;
import app.prefs.SessionManager;

import callback.MRLisCallback;

import player.PlayerServiceImpl;
import server.ApiStandIn;
import standin.unity.ShadowUnityMsg;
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

    // G1
    @Test
    public void chosenClipIsEditedAndSavedForPosting() throws Exception {
        server = Launch.server();
        Launch.signIn();
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        // The phone's gallery holds one clip in the app's own folder.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(new File(Gallery.CLIP).toURI().toString())), new ShadowMediaPlayer.MediaInfo(15000, 0));
        main.mainBinding.fabMain.performClick();
        main.mainBinding.fabSubShortForm.performClick();
        ShortFormEditActivity editor = (ShortFormEditActivity) Launch.start(shadowOf(app).getNextStartedActivity()).get();
        RecyclerView clips = (RecyclerView) ((ViewGroup) editor.getCurrentFragment().getView()).getChildAt(1);
        clips.findViewHolderForAdapterPosition(0).itemView.performClick();
        Launch.settle();
        // Next opens the chosen clip on the edit screen; there the same button saves it.
        editor.binding.nextText.performClick();
        Launch.settle();
        editor.binding.nextText.performClick();
        Launch.settle();

        // The posting screen, with the chosen clip as the one being exported (the export itself needs FFmpeg).
        assertTrue(editor.getCurrentFragment() instanceof ShortFormPostWriteFragment);
        assertEquals(Gallery.CLIP, editor.viewModel.getSelectedMedia().getValue().get(0).getPath());
    }

    /** The phone's media store: one video in the folder the short-form editor lists. */
    public static class Gallery extends ContentProvider {
        static final String CLIP = "/sdcard/Movies/ifland/clip.mp4";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            List<String> columns = java.util.Arrays.asList(projection);
            row[columns.indexOf(MediaStore.Video.Media._ID)] = "31";
            row[columns.indexOf(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)] = "ifland";
            row[columns.indexOf(MediaStore.Video.Media.BUCKET_ID)] = 7L;
            row[columns.indexOf(MediaStore.Video.Media.DATA)] = CLIP;
            row[columns.indexOf(MediaStore.Video.Media.DATE_ADDED)] = 1765800000;
            row[columns.indexOf(MediaStore.Video.Media.MIME_TYPE)] = "video/mp4";
            row[columns.indexOf(MediaStore.Video.Media.SIZE)] = 2048000L;
            row[columns.indexOf(MediaStore.Video.Media.DURATION)] = 15000L;
            row[columns.indexOf(MediaStore.Video.Media.WIDTH)] = 720;
            row[columns.indexOf(MediaStore.Video.Media.HEIGHT)] = 1280;
            cursor.addRow(row);
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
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

    // G7
    @Test
    public void mediaServicePublishesAMovieToTheChannel() throws Exception {
        server = Launch.server();
        Launch.start(Launch.signIn());
        MRLisController controller = MRLisController.getInstance(app);
        MRLisService service = bindMediaService(controller);
        // As MeetupRoomFragment opens a presenter's video, then plays it.
        PlayerServiceImpl player = MRLisControllerUtil.getVideoHandler(controller);
        player.controller = new PlayerEventHandler(controller);
        player.openMedia("/storage/emulated/0/Movies/talk.mp4", 0L);
        controller.playMedia();
        // Agora's media player answers that the movie plays.
        ((MoviePublisher) service.core.mediaPublisher.mediaProvider).playerObserver.onPlayerStateChanged(
                Constants.MediaPlayerState.PLAYER_STATE_PLAYING, Constants.MediaPlayerError.PLAYER_ERROR_NONE);

        assertTrue(service.core.agoraEngine.rtcEngine().channelMediaOptions.publishMediaPlayerVideoTrack);
        assertEquals("N2U_REQ_PresentationNativeBridge_PlayMRLisMedia", ShadowUnityMsg.getCalls().get(ShadowUnityMsg.getCalls().size() - 1).event);
    }

    /**
     * Android's part: starts the manifest's media service and binds it through the app's MRLisServiceConnection;
     * as it connects, the service's core goes to the controller (nothing in the app binds it yet).
     */
    private MRLisService bindMediaService(MRLisController controller) {
        Intent intent = new Intent(app, MRLisService.class);
        MRLisService service = Robolectric.buildService(MRLisService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        MRLisServiceConnection[] connection = new MRLisServiceConnection[1];
        connection[0] = new MRLisServiceConnection(app, new MRLisCallback() {
            @Override
            public void onConnected() {
                controller.mrLis = connection[0].service.core;
            }
        });
        app.bindService(intent, connection[0].connection, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
        return service;
    }
}
