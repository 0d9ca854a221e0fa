package com.skt.jumpvr.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import app.databinding.PersonalInfoChoiceBinding;
import app.dm.dao.MessageDao;
import app.prefs.SessionManager;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.skplanet.fido.uaf.tidclient.util.WebMessageBridge;
import com.skt.jumpvr.R;
import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.fragment.MeetupRoomFragment;
import com.unity3d.player.UnityPlayer;
import com.skt.jumpvr.dialog.ConfirmDialog2;
import com.skt.jumpvr.db.DMMsgDatabase;
import com.skt.jumpvr.model.dataset.DMMessageData;
import com.skt.jumpvr.model.dataset.LandLang;
import com.skt.jumpvr.repository.RoomMeetupRepository;
import com.skt.jumpvr.util.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import io.reactivex.schedulers.Schedulers;
import pubnub.messaging.PubNubManager;
import server.ApiStandIn;
import server.FacebookGraphStandIn;
import server.FidoStandIn;
import server.SsoStandIn;
import start.Launch;
import tid.sktelecom.ssolib.SSOInterface;

/** Section A of the jobs: start-up and account, each from the program's own start. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private ApiStandIn server;
    private SsoStandIn sso;

    @Before
    public void setUp() throws Exception {
        server = Launch.server();
    }

    @After
    public void tearDown() {
        Launch.stop(server);
        ActivityDialogs.commonDialog = null; // the shared error dialog shows only while none is up
        if (sso != null) {
            sso.stop();
        }
    }

    // A1; A4: a new guest's first run lands in the lounge, under the guest terms the sign-in answered
    @Test
    public void splashSignsInAsGuestAndOpensMain() throws Exception {
        Intent next = Launch.signIn();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String me = get("/api/v3/profile/my", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token);
        assertTrue(me, me.contains("\"isGuest\":true"));

        MainActivity main = (MainActivity) Launch.start(next).get();
        MeetupRoomFragment room = (MeetupRoomFragment) main.getCurrentFragment();
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_JoinMeetupRoom", "{\"data\":{}}");
        Launch.settle();
        Launch.settle();
        // The lounge is reported again while the terms show: they stay, once.
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_JoinMeetupRoom", "{\"data\":{}}");
        Launch.settle();
        Launch.settle();
        List<String> shown = Launch.texts(room.requireView());
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Welcome, guest"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Welcome, guest", "Before you look around, please agree to these terms",
                "Terms of service: a guest may visit lands and meetups", "Privacy policy: a guest's play data is kept until the app is removed")));
        // The terms lie over the room: a finger on the room's scene (Unity's view, which takes a guest's touches) does
        // not reach it.
        View scene = room.binding2.unitySubview.getChildAt(0);
        int[] touches = new int[1];
        scene.setOnTouchListener((v, event) -> {
            touches[0]++;
            return false;
        });
        Launch.tap(scene);
        assertEquals(0, touches[0]);

        Launch.tap(room.requireView(), "Agree and start");
        Launch.settle();
        shown = Launch.texts(room.requireView());
        assertFalse(shown.toString(), shown.contains("Welcome, guest") || shown.contains("Agree and start"));
        // Now the scene takes the finger.
        Launch.tap(scene);
        assertEquals(1, touches[0]);

        // A second entry shows no terms: the scene still takes the finger.
        UnityPlayer.replyFromUnity("U2N_ACK_MeetupRoomController_JoinMeetupRoom", "{\"data\":{}}");
        Launch.settle();
        Launch.settle();
        shown = Launch.texts(room.requireView());
        assertFalse(shown.toString(), shown.contains("Welcome, guest") || shown.contains("Agree and start"));
        Launch.tap(scene);
        assertEquals(2, touches[0]);
    }

    // A2
    @Test
    public void kakaoLoginOnLoginSelectOpensMain() throws Exception {
        LoginSelectActivity select = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();

        Launch.tap(select.getWindow().getDecorView(), select.getString(R.string.kakao_login));
        Launch.settle();

        assertEquals(MainActivity.class.getName(), shadowOf(select).getNextStartedActivity().getComponent().getClassName());
        String me = get("/api/v3/profile/my", SessionManager.getInstance(select).loginInfo.token);
        assertTrue(me, me.contains("\"snsTypeCd\":\"KAKAO\""));

        // the same Kakao account again (Kakao hands out a fresh token): the same member
        int member = SessionManager.getInstance(select).loginInfo.userIdx;
        LoginSelectActivity again = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();
        Launch.tap(again.getWindow().getDecorView(), again.getString(R.string.kakao_login));
        Launch.settle();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(member, SessionManager.getInstance(again).loginInfo.userIdx);
    }

    // A2: Facebook's sign-in page (its stand-in) hands back a token; the app asks Graph who it is and signs that token in
    @Test
    public void facebookLoginOnLoginSelectOpensMain() throws Exception {
        FacebookGraphStandIn graph = FacebookGraphStandIn.start();
        graph.pointDevice();
        try {
            LoginSelectActivity select = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();
            Launch.tap(select.getWindow().getDecorView(), select.getString(R.string.facebook_login));
            Intent page = shadowOf(select).getNextStartedActivity();
            shadowOf(select).receiveResult(page, Activity.RESULT_OK, graph.loginResult(page, "jiwoo"));
            Intent main = null;
            for (int i = 0; main == null && i < 20; i++) {
                Launch.settle();
                main = shadowOf(select).getNextStartedActivity();
            }

            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // the app's own "me" request (besides the SDK's profile fetch) asks for the fields it names
            assertTrue(graph.meRequests.toString(), graph.meRequests.stream().anyMatch(path -> path.contains("email")));
            String me = get("/api/v3/profile/my", SessionManager.getInstance(select).loginInfo.token);
            assertTrue(me, me.contains("\"snsTypeCd\":\"FACEBOOK\""));

            // the same person again (Facebook hands out a fresh token): the same member
            int member = SessionManager.getInstance(select).loginInfo.userIdx;
            LoginSelectActivity again = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();
            Launch.tap(again.getWindow().getDecorView(), again.getString(R.string.facebook_login));
            page = shadowOf(again).getNextStartedActivity();
            shadowOf(again).receiveResult(page, Activity.RESULT_OK, graph.loginResult(page, "jiwoo"));
            main = null;
            for (int i = 0; main == null && i < 20; i++) {
                Launch.settle();
                main = shadowOf(again).getNextStartedActivity();
            }
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(member, SessionManager.getInstance(again).loginInfo.userIdx);
        } finally {
            graph.stop();
        }
    }

    // A3
    @Test
    public void tidAutoLoginOnTheSplashOpensMain() throws Exception {
        tidDevice(null);

        Intent next = Launch.signIn();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        String me = get("/api/v3/profile/my", SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token);
        assertTrue(me, me.contains("\"snsTypeCd\":\"TID\""));
    }

    // A3, H1's login: the login screen's T-ID button has the SSO library fetch its keys and open its web login
    @Test
    public void tidButtonOnLoginSelectOpensTheSsoWebLogin() throws Exception {
        Intent web = tidWebLogin();

        assertEquals("tid.sktelecom.ssolib.SSOActivity", web.getComponent().getClassName());
        assertEquals("/auth/authorize.do", web.getStringExtra("url"));
        assertTrue(sso.paths.contains("/auth/api/v1/keys.do"));
    }

    // A3, H2's authenticator list: the T-ID web login page starts the FIDO client and asks it for the provider apps
    @Test
    public void tidWebLoginPageListsTheFidoAuthenticators() throws Exception {
        FidoStandIn fido = FidoStandIn.start();
        fido.addAuthenticator("com.example.provider", "Provider", "VALIDATION_SCHEME", "SCHEME");
        WebView page = Launch.start(tidWebLogin()).get().findViewById(tid.sktelecom.ssolib.R.id.ssolib_webview_main);

        // what the page's script calls on the library's two bridges
        ((tid.sktelecom.ssolib.http.WebViewInterface) shadowOf(page).getJavascriptInterface("AndroidAppSSO"))
                .openTask("initFido", Uri.encode("{\"hostUrl\":\"" + fido.url() + "\",\"rpClientID\":\"client-1\"}"));
        Launch.settle();
        ((WebMessageBridge) shadowOf(page).getJavascriptInterface("rpclient"))
                .postMessage("{\"method\":\"prepare\",\"state\":\"s1\",\"callback\":\"onPrepare\",\"path\":\"keys\"}");
        Launch.settle();
        fido.stop();

        assertTrue(fido.paths.get(0).startsWith("/public/channel/v10/metadata/clients/client-1/keys"));
        String reply = shadowOf(page).getLastLoadedUrl();
        assertTrue(reply, reply.startsWith("javascript:onPrepare(") && reply.contains("com.example.provider"));
    }

    private Intent tidWebLogin() throws Exception {
        sso = SsoStandIn.start();
        sso.pointLibrary();
        LoginSelectActivity select = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();

        Launch.tap(select.getWindow().getDecorView(), select.getString(R.string.tid_login));
        Intent web = null;
        for (int i = 0; web == null && i < 20; i++) {
            Launch.settle();
            web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return web;
    }

    // A2, A3: a T-ID start the server refuses ends that login, so the Google button opens Google's sign-in; backed
    // out of, it leaves the Facebook button to open Facebook's
    @Test
    public void failedPlatformLoginsLeaveTheOtherButtonsWorking() throws Exception {
        sso = SsoStandIn.start();
        sso.pointLibrary();
        server.refuse("POST", "/api/sns/tid/init", 400, 400);
        LoginSelectActivity select = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();
        Launch.tap(select.getWindow().getDecorView(), select.getString(R.string.tid_login));
        for (int i = 0; select.isLoginProcess && i < 20; i++) {
            Launch.settle();
        }

        Launch.tap(select.getWindow().getDecorView(), select.getString(R.string.google_login));
        Intent google = shadowOf(select).getNextStartedActivityForResult().intent;
        shadowOf(select).receiveResult(google, Activity.RESULT_CANCELED, null);
        Launch.tap(select.getWindow().getDecorView(), select.getString(R.string.facebook_login));

        assertEquals(SignInHubActivity.class.getName(), google.getComponent().getClassName());
        assertEquals(FacebookActivity.class.getName(), shadowOf(select).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    // A4: a sign-in answered "terms required" (605) opens the terms page; agreeing there signs the platform's account in
    @Test
    public void agreeingOnTheTermsPageCompletesTheSignIn() throws Exception {
        server.seed("signUpTerms", "{\"termsNo\":1,\"termsCode\":\"C001\",\"mandatoryYn\":\"Y\",\"agreeYn\":\"N\"}");
        RoomMeetupRepository.getInstance().landLangs = List.of(); // a new process knows no languages yet
        LoginSelectActivity select = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();
        Launch.tap(select.getWindow().getDecorView(), select.getString(R.string.kakao_login));
        Launch.settle();
        TermsWebActivity terms = (TermsWebActivity) Launch.start(shadowOf(select).getNextStartedActivity()).get();
        // the page is given the screen below the status bar (the content frame; the web view's own frame is the
        // provider's, which there is none of here)
        View content = terms.findViewById(android.R.id.content);
        assertEquals(content.getWidth(), terms.binding.webContent.getMeasuredWidth());
        assertEquals(content.getHeight(), terms.binding.webContent.getMeasuredHeight());

        // the page's agree button calls the app's bridge: the required term and the optional personal-info one (C004) ticked
        ((TermsWebActivity.JsBridge) shadowOf(terms.binding.webContent).getJavascriptInterface("iflandHandler")).setAgreeTermsList(200, "[{\"termsNo\":1,\"agreeYn\":\"Y\"},{\"termsNo\":4,\"agreeYn\":\"Y\"}]");
        Launch.settle();

        assertTrue(shadowOf(terms.binding.webContent).getLastLoadedUrl().contains("requiredTerms=1&"));
        // the page the stand-in serves for it shows the required term, no other
        String page = get(shadowOf(terms.binding.webContent).getLastLoadedUrl().substring(server.url().length()), SessionManager.getInstance(terms).loginInfo.token);
        assertTrue(page, page.contains("<h1>Terms of service</h1>") && !page.contains("Privacy policy"));
        assertEquals(MainActivity.class.getName(), shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
        String me = get("/api/v3/profile/my", SessionManager.getInstance(terms).loginInfo.token);
        assertTrue(me, me.contains("\"snsTypeCd\":\"KAKAO\""));
        // the rooms' languages, which the signed-in member's lands are filtered by, are the server's
        assertEquals(List.of("ko", "en"), RoomMeetupRepository.getInstance().landLangs.stream().map(LandLang::getLangCd).collect(Collectors.toList()));
        // the settings' optional consent opens switched on, as agreed
        Activity consent = Launch.start(consentFromSettings()).get();
        assertTrue(((PersonalInfoChoiceBinding) DataBindingUtil.getBinding(((ViewGroup) consent.findViewById(android.R.id.content)).getChildAt(0))).switchChoice.isChecked());
    }

    // A5
    @Test
    public void withdrawalRemovesTheAccountAndItsMessages() throws Exception {
        MemberExitActivity exit = memberExit();
        // the member's main screen made the user's chat client, whose history the withdrawal clears
        for (int i = 0; i < 10 && PubNubManager.getInstance().pubnub == null; i++) {
            Launch.settle();
        }
        String token = SessionManager.getInstance(RuntimeEnvironment.getApplication()).loginInfo.token;
        String me = String.valueOf(SessionManager.getInstance(RuntimeEnvironment.getApplication()).getUserId());
        MessageDao messages = DMMsgDatabase.getInstance(RuntimeEnvironment.getApplication()).messageDao();
        DMMessageData kept = new DMMessageData();
        kept.setKey("1001" + me);
        kept.setMyIdx(me);
        kept.setUserId("1001");
        messages.insertAllRx(List.of(kept)).subscribeOn(Schedulers.io()).blockingAwait();

        // the screen says what leaving means before it asks why
        assertTrue(Launch.texts(exit.getWindow().getDecorView()).containsAll(List.of(exit.getString(R.string.member_exit_top_string_title), exit.getString(R.string.setting_withdrawal_notice_title))));
        Launch.tap(exit.getWindow().getDecorView(), exit.getString(R.string.member_exit_reason_1));
        for (int i = 0; i < 10 && !exit.binding.exitButton.isEnabled(); i++) {
            Launch.settle();
        }
        Launch.tap(exit.getWindow().getDecorView(), exit.getString(R.string.setting_leave_member));
        // the confirm's button labelled Leave sends the withdrawal
        Launch.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), exit.getString(R.string.exit));
        Launch.settle();

        assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
        assertTrue(get("/api/v3/profile/my", token).contains("not found"));
        assertTrue(messages.getMessages(me, "1001").subscribeOn(Schedulers.io()).blockingFirst().isEmpty());
    }

    // A6
    @Test
    public void optionalConsentIsSentAndReturned() throws Exception {
        Activity consent = toggleConsent();

        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        assertTrue(shadowOf(consent).getResultIntent().getBooleanExtra("personal_informaion_coice_use", false));
        // the close button leaves the screen
        Launch.tap(consent.getWindow().getDecorView(), consent.getString(R.string.close));
        assertTrue(consent.isFinishing());
        // kept by the server: the settings open the consent switched on
        Activity again = Launch.start(consentFromSettings()).get();
        assertTrue(((PersonalInfoChoiceBinding) DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0))).switchChoice.isChecked());
    }

    // The harmless mistakes each job's code checks for.

    // A2: a login the server does not answer stays on the screen, ready for another try
    @Test
    public void unansweredLoginCanBeTriedAgain() throws Exception {
        LoginSelectActivity select = (LoginSelectActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), LoginSelectActivity.class)).get();
        server.stop();

        Launch.tap(select.getWindow().getDecorView(), select.getString(R.string.kakao_login));
        for (int i = 0; select.isLoginProcess && i < 20; i++) {
            Launch.settle();
        }

        assertFalse(select.isLoginProcess);
        assertNull(shadowOf(select).getNextStartedActivity());
    }

    // A4: the terms page answering without agreement (a required box left unticked) completes nothing
    @Test
    public void termsNotAgreedStayOnThePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TermsWebActivity.class).putExtra("param_webview_url", server.url() + "/web/terms");
        TermsWebActivity terms = (TermsWebActivity) Launch.start(intent).get();

        ((TermsWebActivity.JsBridge) shadowOf(terms.binding.webContent).getJavascriptInterface("iflandHandler")).setAgreeTermsList(400, null);
        Launch.settle();

        assertNull(shadowOf(terms).getNextStartedActivity());
        assertFalse(terms.isFinishing());
    }

    // A5: the exit button stays off until a reason is chosen, and for "others" until one is typed
    @Test
    public void withdrawalWaitsForAReason() throws Exception {
        MemberExitActivity exit = memberExit();
        assertFalse(exit.binding.exitButton.isEnabled());

        Launch.tap(exit.getWindow().getDecorView(), exit.getString(R.string.report_etc));

        assertFalse(exit.binding.exitButton.isEnabled());
    }

    // A1: a status check the server fails shows the network error and goes no further
    @Test
    public void failedStatusCheckShowsTheNetworkError() throws Exception {
        server.refuse("GET", "/api/v3/application/statusInfo", 500, 500);

        Activity intro = Launch.start(launcher()).get();

        assertEquals(intro.getString(R.string.network_error_disconnect), ((ConfirmDialog2) ShadowDialog.getLatestDialog()).mainText);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // A1: a status check answered without its info still goes on to the sign-in
    @Test
    public void statusCheckWithoutInfoStillSignsIn() throws Exception {
        server.refuse("GET", "/api/v3/application/statusInfo", 500, 200);

        assertEquals(MainActivity.class.getName(), Launch.signIn().getComponent().getClassName());
    }

    // A1: a guest sign-in the server refuses opens the login screen
    @Test
    public void refusedGuestSignInOpensTheLoginScreen() throws Exception {
        server.refuse("POST", "/api/v3/member/guest/login", 500, 200);

        assertEquals(LoginSelectActivity.class.getName(), Launch.signIn().getComponent().getClassName());
    }

    // A1: a guest sign-in the server fails shows the network error
    @Test
    public void failedGuestSignInShowsTheNetworkError() throws Exception {
        server.refuse("POST", "/api/v3/member/guest/login", 500, 500);

        Activity intro = Launch.start(launcher()).get();

        assertEquals(intro.getString(R.string.network_error_unstable), errorDialog().mainText);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // A1: an auto-login the server refuses opens the login screen and is not tried again
    @Test
    public void refusedAutoLoginOpensTheLoginScreen() throws Exception {
        tidDevice(null);
        server.refuse("POST", "/api/v3/member/sns/login", 500, 200);

        assertEquals(LoginSelectActivity.class.getName(), Launch.signIn().getComponent().getClassName());
        assertEquals("", AppPreferences.getAutoLoginPlatform());
    }

    // A1: an auto-login the server fails shows the network error
    @Test
    public void failedAutoLoginShowsTheNetworkError() throws Exception {
        tidDevice(null);
        server.refuse("POST", "/api/v3/member/sns/login", 500, 500);

        Activity intro = Launch.start(launcher()).get();

        assertEquals(intro.getString(R.string.network_error_unstable), errorDialog().mainText);
    }

    // A3: a kept SSO token the SSO server never handed out (5301) is dropped, and the login screen opens instead
    @Test
    public void unknownSsoTokenOpensTheLoginScreen() throws Exception {
        tidDevice("never-handed-out");

        assertEquals(LoginSelectActivity.class.getName(), Launch.signIn().getComponent().getClassName());
        assertTrue(sso.paths.contains("/sso/api/v1/ssologin.do"));
        assertNull(SSOInterface.getDBHandler(RuntimeEnvironment.getApplication()).getToken("tid-user", false));
        assertEquals("", AppPreferences.getAutoLoginPlatform());
    }

    // A3: a T-ID start the server refuses opens the login screen and is not tried again
    @Test
    public void refusedTidStartOpensTheLoginScreen() throws Exception {
        tidDevice(null);
        server.refuse("POST", "/api/sns/tid/init", 500, 200);

        assertEquals(LoginSelectActivity.class.getName(), Launch.signIn().getComponent().getClassName());
        assertEquals("", AppPreferences.getAutoLoginPlatform());
    }

    // A3: a T-ID start the server fails opens the login screen too
    @Test
    public void failedTidStartOpensTheLoginScreen() throws Exception {
        tidDevice(null);
        server.refuse("POST", "/api/sns/tid/init", 500, 500);

        assertEquals(LoginSelectActivity.class.getName(), Launch.signIn().getComponent().getClassName());
    }

    // A6: a change the server refuses is not handed back as made, and no toast confirms it
    @Test
    public void refusedConsentIsNotReturned() throws Exception {
        Activity consent = toggleConsent();
        server.refuse("PUT", "/api/v3/member/sns/terms", 500, 200);
        ShadowToast.reset();

        toggle(consent);

        assertEquals(Activity.RESULT_CANCELED, shadowOf(consent).getResultCode());
        assertNull(ShadowToast.getLatestToast());
    }

    // A6: a change the server fails shows the network error
    @Test
    public void failedConsentShowsTheNetworkError() throws Exception {
        server.refuse("PUT", "/api/v3/member/sns/terms", 500, 500);

        Activity consent = toggleConsent();

        assertEquals(consent.getString(R.string.network_error_unstable), errorDialog().mainText);
    }

    /** The shared error dialog, once the failed request has come back (a busy machine answers later). */
    private static ConfirmDialog2 errorDialog() throws Exception {
        for (int i = 0; ActivityDialogs.commonDialog == null && i < 20; i++) {
            Launch.settle();
        }
        return ActivityDialogs.commonDialog;
    }

    /** The launcher's intent. */
    private static Intent launcher() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** A device where the user signed in with T-ID before: the SSO token (the stand-in's, unless given), the login id and the platform kept. */
    private void tidDevice(String token) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        sso = SsoStandIn.start();
        sso.pointLibrary();
        SsoStandIn.Account account = sso.addAccount("tid-user", "device-digest");
        SSOInterface.getDBHandler(app).deleteToken("tid-user", false); // the library's database outlives a test; its newer token would stay
        SSOInterface.getDBHandler(app).saveToken("tid-user", account.sessionId, token == null ? account.token : token, "Y", System.currentTimeMillis() - 86400000L, false, "", "", "");
        app.getSharedPreferences("#TID_LOGIN_ID", Context.MODE_PRIVATE).edit().putString("#TID_LOGIN_ID", "tid-user").commit();
        AppPreferences.setAutoLoginPlatform("TID");
    }

    /**
     * A member (the guest signed in with Kakao, on the main screen that opens) on the settings screen (the intent a
     * main tab's settings icon builds, BaseMainGenericFragment.openSettings), once its requests have come back.
     */
    private static SettingActivity memberSettings() throws Exception {
        Launch.signIn();
        Launch.start(Launch.memberSignIn());
        return (SettingActivity) Launch.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).get();
    }

    /** The withdrawal screen, as a member opens it from the settings' member-exit row. */
    private static MemberExitActivity memberExit() throws Exception {
        SettingActivity setting = memberSettings();
        Launch.tap(setting.getWindow().getDecorView(), setting.getString(R.string.setting_leave_member_layout_text));
        return (MemberExitActivity) Launch.start(shadowOf(setting).getNextStartedActivity()).get();
    }

    /** Signs in as a member, opens the consent screen from the settings' optional-consent row (the C004 term), and turns the switch. */
    private Activity toggleConsent() throws Exception {
        Launch.signIn();
        Launch.memberSignIn();
        Activity consent = Launch.start(consentFromSettings()).get();
        toggle(consent);
        return consent;
    }

    /** The consent screen the settings' optional-consent row opens, with the member's C004 term from the server. */
    private static Intent consentFromSettings() throws Exception {
        Activity setting = Launch.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).get();
        Launch.tap(setting.getWindow().getDecorView(), setting.getString(R.string.setting_agree_personal_information_choice_layout_text));
        return shadowOf(setting).getNextStartedActivity();
    }

    private static void toggle(Activity consent) throws Exception {
        PersonalInfoChoiceBinding binding = DataBindingUtil.getBinding(((ViewGroup) consent.findViewById(android.R.id.content)).getChildAt(0));
        Launch.tap(binding.switchChoice);
        Launch.settle();
    }

    /**
     * A new process has no activities and no login in progress yet; the statics still hold those of the tests
     * before (with their activities alive, the splash would take itself for a second launch and close).
     */
    /** The stand-in's answer to a request sent with the given token (a token it never handed out gets 304). */
    private String get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("token", token);
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
