package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;


import com.google.firebase.messaging.RemoteMessage;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.AppFinishDialog;
import com.skt.jumpvr.dialog.AppUpdateDialog;
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.fragment.ShortFormPostWriteFragment;
import com.skt.jumpvr.model.IflandMenuData;
import com.skt.jumpvr.model.IflandMenuListData;
import com.skt.jumpvr.service.FirebasePushMessageService;
import com.skt.jumpvr.util.ext.MRLisControllerUtil;
import com.skt.mr.mrlis.core.MRLisCore;
import com.skt.mr.mrlis.service.MRLisService;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.databinding.AppFinishDialogBinding;
import app.player.MRLisController;
import app.player.PlayerEventHandler;
import app.prefs.SessionManager;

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
        Launch.tap(dialog.getWindow().getDecorView(), dialog.getContext().getString(R.string.ok));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the shown view with this label on the activity's screen. */
    private static void tap(android.app.Activity activity, String label) {
        Launch.tap(activity.getWindow().getDecorView(), label);
    }

    // G1
    @Test
    public void chosenClipIsEditedSavedAndPosted() throws Exception {
        ShortFormEditActivity editor = pickClip(2048000L, 15000L, true);
        // Next opens the chosen clip on the edit screen; there the same button saves it.
        Launch.tap(editor.binding.getRoot(), app.getString(R.string.short_form_edit_next));
        Launch.settle();
        // The exported clip (the FFmpeg stand-in's copy) has a picture, as the phone's decoder reads it once the export is
        // done (state 5), before the posting screen takes its thumbnails from it.
        editor.viewModel.getPositionValue().observeForever(state -> {
            if (state == 5) ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(app, Uri.parse(editor.viewModel.getFile().getPath())), 0L,
                    android.graphics.Bitmap.createBitmap(72, 128, android.graphics.Bitmap.Config.ARGB_8888));
        });
        Launch.tap(editor.binding.getRoot(), app.getString(R.string.short_form_edit_next));
        Launch.settle();

        // The posting screen, with the chosen clip as the one being exported (the FFmpeg stand-in copies it).
        assertTrue(editor.getCurrentFragment() instanceof ShortFormPostWriteFragment);
        assertEquals(Gallery.CLIP, editor.viewModel.getSelectedMedia().getValue().get(0).getPath());
        assertEquals("clip", new String(java.nio.file.Files.readAllBytes(editor.viewModel.getFile().toPath())));

        // Registration uploads the exported file as a post and closes the editor.
        Launch.tap(editor.binding.getRoot(), app.getString(R.string.short_form_upload_register));
        Launch.settle();
        assertEquals(app.getString(R.string.short_form_uploaded_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        long postNo = shadowOf(editor).getResultIntent().getLongExtra("newPostNo", 0L);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/api/v3/post/info?mbrPostNo=" + postNo).openConnection();
        c.setRequestProperty("token", SessionManager.getInstance(app).loginInfo.token);
        String file = new org.json.JSONObject(new String(c.getInputStream().readAllBytes())).getJSONObject("data").getJSONObject("post").getString("file");
        assertEquals("upload/" + editor.viewModel.getFile().getName(), file);
    }

    /**
     * G1: a member opens the short-form editor from the main screen's post button and picks the phone's one gallery
     * clip, of this size and length; a readable clip's player knows it.
     */
    private ShortFormEditActivity pickClip(long size, long duration, boolean readable) throws Exception {
        server = Launch.server();
        Launch.signIn();
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        // The phone's gallery holds one clip in the app's own folder.
        Gallery.CLIP = new File(android.os.Environment.getExternalStoragePublicDirectory("Movies"), "ifland/clip.mp4").getPath();
        new File(Gallery.CLIP).getParentFile().mkdirs();
        java.nio.file.Files.write(new File(Gallery.CLIP).toPath(), "clip".getBytes());
        Gallery.size = size;
        Gallery.duration = duration;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        if (readable) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(new File(Gallery.CLIP).toURI().toString())), new ShadowMediaPlayer.MediaInfo((int) duration, 0));
        Launch.tap(main.mainBinding.fabMain);
        Launch.tap(main.mainBinding.fabSubShortForm);
        ShortFormEditActivity editor = (ShortFormEditActivity) Launch.start(shadowOf(app).getNextStartedActivity()).get();
        RecyclerView clips = (RecyclerView) ((ViewGroup) editor.getCurrentFragment().getView()).getChildAt(1);
        Launch.tap(clips.findViewHolderForAdapterPosition(0).itemView);
        Launch.settle();
        return editor;
    }

    /** The phone's media store: one video in the folder the short-form editor lists. */
    public static class Gallery extends ContentProvider {
        static String CLIP;
        static long size;
        static long duration;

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
            row[columns.indexOf(MediaStore.Video.Media.SIZE)] = size;
            row[columns.indexOf(MediaStore.Video.Media.DURATION)] = duration;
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
        IflandMenuActivity menu = openMenu("905221");
        tap(menu, IflandMenuData.DATA_SERVER_URL_TITLE);
        answer("http://dev.example.org:8080/");
        assertEquals("http://dev.example.org:8080/", new IflandMenuData(app).getServerUrl());
    }

    // G2
    @Test
    public void pushToggleIsKeptOnTheServer() throws Exception {
        SettingActivity setting = memberSettings();
        tap(setting, app.getString(R.string.setting_meetup_room_notify_layout_text));
        Launch.settle();
        SettingActivity again = (SettingActivity) Launch.start(new Intent(app, SettingActivity.class)).get();
        assertTrue(again.binding.meetupRoomNotifySwitch.isChecked());
    }

    // G2: a member's logout, confirmed, opens the login screen, and the server no longer answers the old token
    @Test
    public void logoutEndsTheMembersToken() throws Exception {
        SettingActivity setting = memberSettings();
        String token = SessionManager.getInstance(app).loginInfo.token;
        tap(setting, app.getString(R.string.setting_logout_button_text));
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.ok));
        Launch.settle();
        assertEquals(LoginSelectActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        java.net.HttpURLConnection me = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/api/v3/profile/my").openConnection();
        me.setRequestProperty("token", token);
        String answer = new String(me.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(answer, answer.contains("\"status\":304"));
    }

    // G2: a guest's settings offer the login, not the withdrawal: the login row opens the login screen
    @Test
    public void guestsLoginRowOpensTheLoginScreen() throws Exception {
        SettingActivity setting = openSettings();
        assertFalse(setting.findViewById(R.id.memberExit).isShown());
        tap(setting, app.getString(R.string.guest_login_button));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginSelectActivity.class.getName(), opened.getComponent().getClassName());
        // the login screen's back arrow, shown as the row asks, closes it back to the settings
        LoginSelectActivity login = (LoginSelectActivity) Launch.start(opened).get();
        Launch.tap(login.getWindow().getDecorView(), app.getString(R.string.room_setting_back));
        assertTrue(login.isFinishing());
        assertFalse(setting.isFinishing());
        // the settings' own back arrow closes them
        Launch.settle();
        tap(setting, app.getString(R.string.room_setting_back));
        assertTrue(setting.isFinishing());
    }

    // G2: a member's settings show the platform signed in with (its logo and name); the member-exit row opens the
    // withdrawal screen
    @Test
    public void memberExitRowOpensTheWithdrawal() throws Exception {
        SettingActivity setting = memberSettings();
        assertTrue(setting.binding.imgSetLogin.getDrawable() != null && setting.binding.imgSetLogin.getWidth() > 0);
        // the logo has its icon's size, so Log out stays on the first screen
        android.view.View logout = Launch.withText(setting.getWindow().getDecorView(), app.getString(R.string.setting_logout_button_text));
        int[] at = new int[2];
        logout.getLocationInWindow(at);
        assertTrue(at[1] + logout.getHeight() <= setting.getWindow().getDecorView().getHeight());
        assertEquals(app.getString(R.string.kakao_login), setting.binding.socialname.getText().toString());
        tap(setting, app.getString(R.string.setting_leave_member_layout_text));
        assertTrue(Launch.start(shadowOf(app).getNextStartedActivity()).get() instanceof MemberExitActivity);
    }

    // G3: the settings' customer service, guide, tips and terms rows each open a web page the server has; a term's
    // page is the one the server's terms list names for it
    @Test
    public void webPageRowsOpenTheirPages() throws Exception {
        SettingActivity setting = memberSettings();
        int[] rows = {R.string.setting_customer_service_layout_text, R.string.setting_default_guide_layout_text, R.string.setting_service_tip_layout_text, R.string.setting_service_principle_layout_text};
        String[] pages = {"/redirect/customer_center?lang=", "/redirect/helps_guide", "/redirect/helps_appservice", "/web/terms/1"};
        for (int i = 0; i < rows.length; i++) {
            tap(setting, app.getString(rows[i]));
            CommonWebViewActivity page = (CommonWebViewActivity) Launch.start(shadowOf(app).getNextStartedActivity()).get();
            String url = shadowOf((WebView) page.findViewById(R.id.webview_container)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(server.url() + pages[i]));
            // the web view (which loads nothing here) would get a page
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            assertEquals(url, 200, c.getResponseCode());
            if (i == 3) assertTrue(new String(c.getInputStream().readAllBytes()).contains("<h1>Terms of service</h1>"));
            page.finish();
        }
    }

    // G3: the customer service screen (nothing in the tree opens it) lays out the views its binding casts; back closes it
    @Test
    public void customerServiceScreenClosesOnBack() throws Exception {
        server = Launch.server();
        Launch.signIn();
        CustomerServiceActivity service = (CustomerServiceActivity) Launch.start(new Intent(app, CustomerServiceActivity.class)).get();
        Launch.tap(service.binding.backButton);
        assertTrue(service.isFinishing());
    }

    /**
     * G5: a member's way to the settings from the start, once the splash has passed: the main screen (which keeps the
     * application status it asks the server for, here with these releases published since) and its Land tab's
     * settings icon.
     */
    private SettingActivity settingsFromTheLandTab(String... releases) throws Exception {
        server = Launch.server();
        Launch.signIn();
        for (String release : releases) server.seed("appReleases", release);
        MainActivity main = (MainActivity) Launch.start(Launch.memberSignIn()).get();
        tap(main, app.getString(R.string.main_tab_land));
        Launch.settle();
        tap(main, app.getString(R.string.setting_title));
        return (SettingActivity) Launch.start(shadowOf(main).getNextStartedActivity()).get();
    }

    // G5: with a newer optional release out, the version row offers it with its note, and the update opens the store
    @Test
    public void versionTapOffersTheUpdateAndOpensTheStore() throws Exception {
        SettingActivity setting = settingsFromTheLandTab("{\"appVersion\":\"4.3.0.1100\",\"updateType\":\"S\",\"msg\":\"Rooms load faster.\"}");
        tap(setting, app.getString(R.string.setting_service_version_layout_text));
        AppUpdateDialog dialog = (AppUpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(Launch.texts(dialog.getWindow().getDecorView()).contains("Rooms load faster."));
        Launch.tap(dialog.getWindow().getDecorView(), app.getString(R.string.setting_update_agree));
        Launch.settle();
        assertEquals("market", shadowOf(app).getNextStartedActivity().getData().getScheme());
    }

    /**
     * G5: the main screen on its home tab, as a member's login opens it (a guest's first run lands in the lounge, where
     * the room's back asks the guest to log in).
     */
    private MainActivity mainOnHome() throws Exception {
        server = Launch.server();
        Launch.signIn();
        return (MainActivity) Launch.start(Launch.memberSignIn()).get();
    }

    /** G5: the back key pressed on the main screen's home tab; the exit prompt it opens. */
    private static AppFinishDialogBinding backOnHome(MainActivity main) {
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return DataBindingUtil.getBinding(((AppFinishDialog) main.getSupportFragmentManager().findFragmentByTag("AppFinishDialog")).requireView());
    }

    // G5: the back key on the home tab asks before leaving; its exit button closes the app
    @Test
    public void backOnHomeAsksAndExitClosesTheApp() throws Exception {
        MainActivity main = mainOnHome();
        Launch.tap(backOnHome(main).getRoot(), app.getString(R.string.app_finish_popup_left_button));
        assertTrue(main.isFinishing());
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

    // G6: an invitation push without a title of its own is shown under the invitation title
    @Test
    public void invitePushIsShownUnderTheInvitationTitle() throws Exception {
        server = Launch.server();
        Launch.signIn();
        Bundle push = new Bundle();
        push.putString("mbrAlmTypeCd", "INVITE");
        push.putString("body", "Come over");
        Robolectric.buildService(FirebasePushMessageService.class).create().get().onMessageReceived(new RemoteMessage(push));
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.noti_invite_host), shadowOf(shown).getContentTitle());
        assertEquals("Come over", shadowOf(shown).getContentText());
    }

    // G7
    @Test
    public void mediaServicePublishesAMovieToTheChannel() throws Exception {
        server = Launch.server();
        Launch.start(Launch.signIn());
        MRLisController controller = MRLisController.getInstance(app);
        MRLisService service = mediaService(controller);
        // As MeetupRoomFragment opens a presenter's video, then plays it.
        PlayerServiceImpl player = MRLisControllerUtil.getVideoHandler(controller);
        player.controller = new PlayerEventHandler(controller);
        player.openMedia("/storage/emulated/0/Movies/talk.mp4", 0L);
        // Agora's media player opens it and finds its video stream: the movie is ready.
        for (int i = 0; i < 10 && !controller.mediaReady; i++) Launch.settle();
        controller.playMedia();
        // It plays: Unity is told to show it.
        for (int i = 0; i < 10 && ShadowUnityMsg.getCalls().stream().noneMatch(call -> call.event.equals("N2U_REQ_PresentationNativeBridge_PlayMRLisMedia")); i++) Launch.settle();

        assertTrue(service.core.agoraEngine.rtcEngine().channelMediaOptions.publishMediaPlayerVideoTrack);
        assertTrue(ShadowUnityMsg.getCalls().stream().anyMatch(call -> call.event.equals("N2U_REQ_PresentationNativeBridge_PlayMRLisMedia")));
    }

    /** The media service the app's controller bound as it was made, connected. */
    private MRLisService mediaService(MRLisController controller) {
        shadowOf(Looper.getMainLooper()).idle();
        return (MRLisService) ((MRLisCore) controller.mrLis).service;
    }

    // The harmless mistakes the jobs' code checks for.

    /** A member's settings; the stand-in refuses (status 3) the route {method, path} given, if any. */
    private SettingActivity memberSettings(String... refused) throws Exception {
        server = Launch.server();
        Launch.signIn();
        Launch.memberSignIn();
        if (refused.length > 0) server.refuse(refused[0], refused[1], 3, 200);
        return (SettingActivity) Launch.start(new Intent(app, SettingActivity.class)).get();
    }

    // G2: a push toggle the server refuses: its reason is shown
    @Test
    public void refusedPushToggleShowsTheReason() throws Exception {
        SettingActivity setting = memberSettings("PUT", "/api/v3/alarm/push/setting");
        tap(setting, app.getString(R.string.setting_meetup_room_notify_layout_text));
        Launch.settle();
        assertEquals(app.getString(2132017612), ShadowToast.getTextOfLatestToast());
    }

    // G2: a logout the server refuses: its reason is shown and the member stays
    @Test
    public void refusedLogoutKeepsTheMember() throws Exception {
        SettingActivity setting = memberSettings("POST", "/api/v3/member/sns/logout");
        tap(setting, app.getString(R.string.setting_logout_button_text));
        TextDialog2 confirm = (TextDialog2) ShadowDialog.getLatestDialog();
        // the confirm asks about the logout; its OK logs out
        assertTrue(Launch.texts(confirm.binding.getRoot()).contains("Do you want to log out?"));
        Launch.tap(confirm.getWindow().getDecorView(), "OK");
        Launch.settle();
        assertEquals(app.getString(2132017612), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // G3: the terms refused by the server: its reason is shown and the terms entry opens no page
    @Test
    public void refusedTermsOpenNoPage() throws Exception {
        SettingActivity setting = memberSettings("GET", "/api/v3/member/sns/terms");
        assertEquals(app.getString(2132017612), ShadowToast.getTextOfLatestToast());
        tap(setting, app.getString(R.string.setting_service_principle_layout_text));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** G4: the hidden menu, opened by five taps on the settings title and answered with this password. */
    private IflandMenuActivity openMenu(String password) throws Exception {
        SettingActivity setting = openSettings();
        for (int i = 0; i < 5; i++) tap(setting, app.getString(R.string.setting_title));
        IflandMenuActivity menu = (IflandMenuActivity) Launch.start(shadowOf(app).getNextStartedActivity()).get();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(password);
        Launch.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        return menu;
    }

    /** G4: the menu row with this title answered with this text; returns the toast shown. */
    private static String answerRow(IflandMenuActivity menu, String row, String text) {
        ShadowToast.reset();
        tap(menu, row);
        answer(text);
        return ShadowToast.getTextOfLatestToast();
    }

    // G4: the bug-tracking log row's ON, a Boolean like the other log rows', is kept as the forced-on setting
    @Test
    public void bugLogChoiceIsSaved() throws Exception {
        IflandMenuActivity menu = openMenu("905221");
        HashMap<String, Boolean> onOff = new HashMap<>();
        onOff.put("ON", true);
        onOff.put("OFF", false);
        new IflandBugLogSelectListener(menu).onSuccess(new IflandMenuListData<>(IflandMenuData.DATA_UCF_BUG_TRACKING_LOG_TITLE, onOff, true, null));
        assertEquals(IflandMenuData.ConfigurationOnOff.FORCE_ON, new IflandMenuData(app).isBugTrackingLogEnable());
    }

    // G4: a wrong password closes the menu
    @Test
    public void wrongMenuPasswordClosesTheMenu() throws Exception {
        assertTrue(openMenu("1234").isFinishing());
    }

    // G4: a server URL left empty or without http:// or https://, an ifhome server without one port, a remote config
    // interval under a minute: each is refused with its reason and not saved
    @Test
    public void malformedMenuEntriesAreNotSaved() throws Exception {
        IflandMenuActivity menu = openMenu("905221");
        IflandMenuData saved = new IflandMenuData(app);
        List<Object> before = Arrays.asList(saved.getServerUrl(), saved.getIfhomeServerUrl(), saved.getRemoteConfigInterval());
        for (String url : new String[] {"", "dev.example.org:8080"}) {
            assertEquals("http:// 또는 https:// 포함해서 입력 해주세요.", answerRow(menu, IflandMenuData.DATA_SERVER_URL_TITLE, url));
        }
        for (String server : new String[] {"10.0.0.7", "10.0.0.7:80:81"}) {
            assertEquals("IP:PORT 형식으로 입력 해주세요.", answerRow(menu, IflandMenuData.DATA_IFHOME_SERVER_URL_TITLE, server));
        }
        assertEquals("60초 이상 설정하세요.", answerRow(menu, IflandMenuData.DATA_REMOTE_CONFIG_INTERVAL_TITLE, "30"));
        IflandMenuData after = new IflandMenuData(app);
        assertEquals(before, Arrays.asList(after.getServerUrl(), after.getIfhomeServerUrl(), after.getRemoteConfigInterval()));
    }

    // G4: the land camera FOV and minimum distance answered with an empty field are not saved and the menu stays open
    // (the maximum and zoom speed rows open no dialog on a tap: their callbacks act only on onSuccess)
    @Test
    public void emptyCameraEntriesAreNotSaved() throws Exception {
        IflandMenuActivity menu = openMenu("905221");
        IflandMenuData saved = new IflandMenuData(app);
        List<Float> before = Arrays.asList(saved.getMeetupCameraFov(), saved.getMeetupCameraMin());
        answerRow(menu, IflandMenuData.DATA_UCF_MEETUP_CAMERA_FOV_TITLE, "");
        answerRow(menu, IflandMenuData.DATA_UCF_MEETUP_CAMERA_MIN_TITLE, "");
        assertFalse(menu.isFinishing());
        IflandMenuData after = new IflandMenuData(app);
        assertEquals(before, Arrays.asList(after.getMeetupCameraFov(), after.getMeetupCameraMin()));
    }

    // G5: with no update to offer, the version tap says the app is up to date
    @Test
    public void versionTapWithoutUpdateSaysSo() throws Exception {
        SettingActivity setting = settingsFromTheLandTab();
        tap(setting, app.getString(R.string.setting_service_version_layout_text));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_version), ShadowToast.getTextOfLatestToast());
    }

    // G5: a quick second back key, reaching the main screen as its exit prompt opens, opens no second prompt; the
    // prompt's cancel keeps the app open
    @Test
    public void quickSecondBackOpensNoSecondExitPrompt() throws Exception {
        MainActivity main = mainOnHome();
        backOnHome(main);
        AppFinishDialogBinding prompt = backOnHome(main);
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(AppFinishDialog.class::isInstance).count());
        Launch.tap(prompt.getRoot(), app.getString(R.string.app_finish_popup_right_button));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isShowAppFinishDialog());
        assertFalse(main.isFinishing());
    }

    /** G1: whether the pick left the short-form selection empty. */
    private static boolean nothingChosen(ShortFormEditActivity editor) {
        List<?> chosen = editor.viewModel.getSelectedMedia().getValue();
        return chosen == null || chosen.isEmpty();
    }

    // G1: a clip over 600 MB is not taken
    @Test
    public void oversizedClipIsNotTaken() throws Exception {
        ShortFormEditActivity editor = pickClip(700L << 20, 15000L, true);
        assertEquals(app.getString(R.string.toast_unsupported_file_size), ShadowToast.getTextOfLatestToast());
        assertTrue(nothingChosen(editor));
    }

    // G1: a clip whose picture the phone can't read is not taken
    @Test
    public void unreadableClipIsNotTaken() throws Exception {
        ShortFormEditActivity editor = pickClip(2048000L, 15000L, false);
        assertEquals(app.getString(R.string.toast_unsupported_file_resolution), ShadowToast.getTextOfLatestToast());
        assertTrue(nothingChosen(editor));
    }

    // G1: a clip over a minute is taken with a warning
    @Test
    public void overlongClipIsTakenWithAWarning() throws Exception {
        ShortFormEditActivity editor = pickClip(2048000L, 90000L, true);
        assertEquals(app.getString(R.string.toast_unsupported_file_duration), ShadowToast.getTextOfLatestToast());
        assertEquals(1, editor.viewModel.getSelectedMedia().getValue().size());
    }
}
