/*
 * Shows the sign-in buttons, runs one social sign-in at a time and routes its result onward. A
 * button on the binding calls the listener, which hands a platform to startLogin; the platform
 * reports through SocialLoginManager's responseCallback, set in onCreate, which fetches the push
 * token and passes the result to LoginOrChargeCallback. The isLoginProcess flag blocks a second
 * sign-in until a failure, onResume or a new intent with initLoginProcess clears it.
 * moveCheckAvatar picks the next screen from the avatar state and broadcasts
 * finish_login_activity, which the receiver registered in onCreate uses to close this screen;
 * onDestroy drops the callback and unregisters that receiver.
 */
package com.skt.jumpvr.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.reflect.TypeToken;
import com.skt.JumpVrApplication;
import com.skt.jumpvr.Login.facebook.FacebookLoginPlatform;
import com.skt.jumpvr.Login.internal.model.ResponseType;
import com.skt.jumpvr.Login.kakao.KakaoLogin;
import com.skt.jumpvr.Login.tid.TidLogin;
import com.skt.jumpvr.R;
import com.skt.jumpvr.constant.CommonConstant;
import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.model.dataset.IfmeCard;
import com.skt.jumpvr.model.dataset.LoginInfo;
import com.skt.jumpvr.repository.RoomMeetupRepository;
import com.skt.jumpvr.repository.UserRepository;
import com.skt.jumpvr.service.FirebasePushMessageService;
import com.skt.jumpvr.util.AnalyticsTracker;
import com.skt.jumpvr.util.AppPreferences;
import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.JsonHelper;
import com.skt.jumpvr.util.LandExitMessageUtil;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.NftManager;
import com.skt.jumpvr.util.PerformanceManager;
import com.skt.jumpvr.util.StringUtil;
import com.skt.jumpvr.util.TimeUtil;
import com.skt.jumpvr.viewmodel.SnsLoginViewModel2;

import analytics.AnalyticsParams;
import app.databinding.LoginSelectBinding;
import app.jumpvr.callback.ActionCallback;
import login.SocialLoginManager;
import login.google.GoogleLogin;
import login.LoginPlatform;
import app.player.MRLisController;
import app.prefs.SessionManager;

import io.reactivex.internal.functions.Functions;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;

public class LoginSelectActivity extends BaseActivity {

    private static final String TAG = "LoginSelectActivity";

    public static final int initialValue = 0x0;

    /**
     * The failure dialog while it is shown; its cancel action dismisses it and sets this back to
     * null.
     */
    public TextDialog2 dialog;
    public SnsLoginViewModel2 viewModel;
    public LoginSelectBinding binding;
    public BroadcastReceiver finishReceiver;
    /**
     * True from startLogin until a failure, onResume or an initLoginProcess intent; while it is
     * true, further button presses are ignored.
     */
    public boolean isLoginProcess;
    /**
     * Read from the launching intent's showBackButton extra; it decides whether back opens
     * MainActivity, whether onCreate logs the user out and whether key code 4 closes the app.
     */
    public boolean showBackButton;

    /**
     * Platform name of the last LOGIN or AUTO_LOGIN result, handed to LoginOrChargeCallback.
     */
    public String pendingData;

    /**
     * Set on the binding as its login type, so each button calls one of these methods; each builds
     * the matching platform for this activity and goes through startLogin.
     */
    public final LoginListener listener = new LoginListener() {

        @Override
        public void tidLogin() {
            startLogin(new TidLogin(LoginSelectActivity.this));
        }

        @Override
        public void googleLogin() {
            startLogin(new GoogleLogin(LoginSelectActivity.this));
        }

        @Override
        public void kakaoLogin() {
            startLogin(new KakaoLogin(LoginSelectActivity.this));
        }

        @Override
        public void facebookLogin() {
            startLogin(new FacebookLoginPlatform(LoginSelectActivity.this));
        }
    };

    public interface LoginListener {

        void tidLogin();

        void googleLogin();

        void kakaoLogin();

        void facebookLogin();
    }

    /** Starts a sign-in on the given platform unless one is running; its result goes to the manager's response callback. */
    void startLogin(LoginPlatform platform) {
        if (isLoginProcess) {
            return;
        }
        // Set before login() so a second press while the platform's own screen is up returns
        // early.
        isLoginProcess = true;
        SocialLoginManager manager = SocialLoginManager.getInstance();
        // The manager keeps the platform so onActivityResult can forward results to it, and the
        // platform reports to the manager's current callback, the one onCreate set.
        manager.loginPlatform = platform;
        platform.responseListener = manager.responseCallback;
        platform.login();
    }

    /**
     * Sends the user to the screen their avatar state calls for, then broadcasts
     * finish_login_activity so an open login select screen closes. With an avatar on the server, a
     * stale or incomplete local copy sends MainActivity a capture request, otherwise MainActivity
     * opens plainly; with no avatar, AvatarPresetActivity opens.
     */
    public static void moveCheckAvatar(final FragmentActivity activity, final LoginInfo snsInfo) {
        LogUtil.logDebug(TAG, String.format("moveCheckAvatar get avatar lstChgDttm=%s localLstChgDttm=%s hasavatar=%s", snsInfo.lstChgDttm, AppPreferences.getLastChangeDttm(), snsInfo.hasAvatar));
        // Stays true whenever the server and local change times differ, so an avatar that exists
        // on the server is then captured again.
        boolean needUpdate = true;

        // 아바타를 보낼지 말지 결정함. 최종변경일이 다르거나 로컬에 아바타가 없으면 보냄.
        String serverTime = snsInfo.lstChgDttm;
        String clientTime = AppPreferences.getLastChangeDttm();

        LogUtil.logDebug(TAG, String.format("check force avatar sync serverTime %s, clientTime %s", serverTime, clientTime));
        // The local copy counts as current only when the times match and either it is a preset or
        // at least six of its saved motion images exist on disk.
        if (clientTime.equals(serverTime)) {
            boolean isPreset = AppPreferences.preferences.getBoolean("avatar_is_preset", false);
            if (isPreset) {
                LogUtil.logDebug(TAG, "check force avatar sync avatar is preset avatar ");
                // 프리셋 아바타 일 경우에는 강제 동기화 하지 않음.
                needUpdate = false;
            } else {
                String imgJson = AppPreferences.getAvatarMotionImage();
                if (StringUtil.isBlank(imgJson)) {
                    needUpdate = true;
                } else {
                    ArrayList<IfmeCard> imgList = (ArrayList<IfmeCard>) JsonHelper.fromJson(imgJson, new TypeToken<ArrayList<IfmeCard>>() {
                    }.getType());
                    // For example, eight cards with five files on disk give count 5, below 6, so
                    // the avatar is captured again; an empty list gives 0 and does the same.
                    int count = 0;
                    for (IfmeCard card : imgList) {
                        if (new File(card.getCaptureImagePath()).exists()) {
                            count++;
                        }
                    }
                    if (count < 6) {
                        LogUtil.logWarning(TAG, "check force avatar sync motion capture image error");
                        needUpdate = true;
                    } else {
                        needUpdate = false;
                    }
                }
            }
        }
        LogUtil.logDebug(TAG, "moveCheckAvatar needUpdate = " + needUpdate);

        JumpVrApplication.clearIsClosedBannerDialog();
        if (snsInfo.hasAvatar) {
            if (needUpdate) {
                PerformanceManager.INSTANCE.putAttribute(PerformanceManager.TraceType.APP_START, "userType", "captureAvatar");
                LogUtil.logDebug(TAG, "login avatar process MAKE NEW FILES");
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtra("UNITY_MESSAGE", "N2U_REQ_ApplicationController_CaptureAvatar");
                intent.putExtra("UNITY_DATA", "");
                intent.putExtra("UNITY_LOADING_TYPE", CommonConstant.LoadingType.AVATAR);
                intent.putExtra("RESET_HOME_FRAGMENT_REFRESH_TIME", true);
                activity.startActivity(intent);
                // The capture route opens MainActivity with no transition animation.
                activity.overridePendingTransition(0, 0);
            } else {
                LogUtil.logDebug(TAG, "login avatar process GO TO MAIN");
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        } else {
            PerformanceManager.INSTANCE.putAttribute(PerformanceManager.TraceType.APP_START, "userType", "avatarPreset");
            LogUtil.logDebug(TAG, "login avatar process GO TO AVATAR PRESET");
            activity.startActivity(new Intent(activity, AvatarPresetActivity.class));
        }
        // Sent after the next screen starts; the LoginFinishReceiver of an open
        // LoginSelectActivity finishes it.
        activity.sendBroadcast(new Intent("finish_login_activity"));
    }

    /**
     * Loads the room meetup language list for the activity through the repository and continues
     * with onSuccess through ActionCallback and RunnableErrorConsumer; the completion and
     * subscription hooks do nothing.
     */
    public static void refreshUserInfo(final FragmentActivity activity, final Runnable onSuccess) {
        // 성공/실패 모두 onSuccess 실행
        RoomMeetupRepository.getInstance()
                            .getRoomMeetupLangList(activity).subscribe(new ActionCallback(onSuccess, onSuccess, 3), new RunnableErrorConsumer(onSuccess, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    /**
     * Forwards the result of a platform's sign-in screen to the platform held by
     * SocialLoginManager; with none set, as right after onCreate clears it, the result is dropped.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SocialLoginManager socialLoginManager = SocialLoginManager.getInstance();
        LogUtil.logDebug("b", "onActivityResult : ");
        LoginPlatform provider = socialLoginManager.loginPlatform;
        if (provider != null) {
            provider.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (this.showBackButton) {
            // 캐시 제거 후 메인액티비티로 이동
            SessionManager.getInstance(this);
            SessionManager.instance.setCachedRegion(null);

            startActivity(new Intent(this, MainActivity.class));
        }
        // In both cases the default back handling runs afterwards and closes this screen.
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AnalyticsTracker.getInstance(this).trackEvent("TRACE_LOGIN_VIEW_START", null);
        AnalyticsTracker.getInstance(this).trackEvent("VIEW_LOGIN", null);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_select);
        viewModel = new ViewModelProvider(this).get(SnsLoginViewModel2.class);
        binding.setLifecycleOwner(this);
        binding.setLoginType(this.listener);

        // The same extra enables login on the binding and records whether this screen was opened
        // with a back button.
        showBackButton = getIntent().getBooleanExtra("showBackButton", false);
        binding.setLoginEnabled(showBackButton);
        initBackButton(R.id.btn_back);

        // Observers are removed before adding, so a repeated call, as in onNewIntent, leaves a
        // single ResultObserver.
        viewModel.snsLoginResult.removeObservers(this);
        viewModel.snsLoginResult.observe(this, new ResultObserver(this, 3));

        // Opened without a back button, the screen starts a fresh session: the player user is
        // logged out if a controller exists, avatar video is cleared and the stored login is set
        // to null.
        if (!showBackButton) {
            if (Boolean.valueOf(MRLisController.instance != null)) {
                MRLisController.getInstance(getApplicationContext()).logoutUser();
            }
            AppUtils.clearAvatarVideo(this);
            SessionManager.getInstance(this).updateLogin(null);
        }

        // As on the intro screen, a login result fetches the push token first; LoginOrChargeCallback
        // then sends the SNS login, whose token and platform the manager keeps for the terms page.
        // A platform that fails ends the login in progress, so another button can start one.
        SocialLoginManager.getInstance().responseCallback = result2 -> {
            if (result2 != null && !android.text.TextUtils.isEmpty(result2.errorMessage)) {
                isLoginProcess = false;
            } else if (result2 != null
                    && (result2.responseType == ResponseType.LOGIN || result2.responseType == ResponseType.AUTO_LOGIN)) {
                SocialLoginManager.getInstance().info = result2.info;
                SocialLoginManager.getInstance().platformName = result2.platformType.name();
                pendingData = result2.platformType.name();
                FirebasePushMessageService.fetchToken(new LoginOrChargeCallback(this, result2.info, pendingData, this));
            }
        };

        JumpVrApplication.setIsDuplicatedLogin(false);
        finishReceiver = new LoginFinishReceiver(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_login_activity");

        // Registered as not exported, so other apps' broadcasts do not reach it; onDestroy
        // unregisters it.
        registerReceiver(finishReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);

        // Clears what an earlier sign-in left on the shared manager, so onActivityResult forwards
        // nothing until startLogin sets a new platform.
        SocialLoginManager.getInstance().clear();
        SocialLoginManager.getInstance().listener = null;
        SocialLoginManager.getInstance().loginPlatform = null;

        // Guests see the join reward as the subtitle: the REWARD_JOIN message's first part is
        // parsed as an int, or -1 if it doesn't parse, so "500" is shown formatted, while 0, a
        // negative number or text leaves no subtitle.
        if (UserRepository.getInstance(this).isGuestUser()) {
            int iWebRewardCoin = StringUtil.parseIntOr(LandExitMessageUtil.getRetentionPopupMessage(this, "REWARD_JOIN").first, -1);
            if (iWebRewardCoin > 0) {
                String strWebRewardCoin = TimeUtil.formatNumber(iWebRewardCoin);
                binding.setSubtitle(strWebRewardCoin);
            } else {
                binding.setSubtitle(null);
            }
        } else {
            binding.setSubtitle(null);
        }
        NftManager.INSTANCE.reset(this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped so the shared manager no longer calls into this destroyed screen.
        SocialLoginManager.getInstance().responseCallback = null;

        // unregisterReceiver throws if the receiver is not registered, so the call is wrapped and
        // the exception is only printed.
        try {
            if (finishReceiver != null) {
                this.unregisterReceiver(finishReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        // Without a back button, a release of key code 4 that was not canceled is consumed: it
        // runs waitForClosing when waitClosing is set and clears that flag, otherwise it calls
        // finishApp.
        if (!this.showBackButton && keyCode == 4 && !event.isCanceled()) {
            if (this.waitClosing) {
                this.waitClosing = false;
                waitForClosing();
            } else {
                finishApp();
            }
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an initLoginProcess extra that is true clears the flag; false or absent keeps a
        // running sign-in blocking new ones.
        if (intent.hasExtra("initLoginProcess")) {
            if (intent.getBooleanExtra("initLoginProcess", false)) {
                LogUtil.logDebug(TAG, "onNewIntent isLoginProcess false");
                isLoginProcess = false;
            }
        }
        viewModel.snsLoginResult.removeObservers(this);
        viewModel.snsLoginResult.observe(this, new ResultObserver(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logDebug(TAG, "onResume isLoginProcess false");
        // Returning to this screen, for example from a platform's own screen, ends the running
        // sign-in so the buttons work again.
        isLoginProcess = false;
    }

    /**
     * Logs a FAIL_LOGIN event with the code, ends the running sign-in and shows a non-cancelable
     * dialog with the code in its text. Code -1 logs out the player user and clears the avatar
     * video and stored login; any other code clears the automatic login platform.
     */
    public final void showLoginFailed(final int errorCode) {

        try {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
            AnalyticsParams params = new AnalyticsParams();
            params.putInt("ERROR_TYPE", errorCode);
            tracker.trackEvent("FAIL_LOGIN", params);
        } catch (JSONException e) {
            LogUtil.logErrorWithThrowable(TAG, "login failed ", e);
        }
        LogUtil.logDebug(TAG, "LoginFailed isLoginProcess false");
        isLoginProcess = false;
        if (errorCode == -1) {
            MRLisController.getInstance(this).logoutUser();

            AppUtils.clearAvatarVideo(this);
            SessionManager.getInstance(this).updateLogin(null);
        } else {
            AppPreferences.setAutoLoginPlatform("");
        }
        TextDialog2.DialogData dialogData = new TextDialog2.DialogData();
        dialogData.subtitle = getString(R.string.login_failed, errorCode);
        dialogData.cancelText = getString(R.string.str_confirm);

        TextDialog2.ActionListener listener = new TextDialog2.ActionListener() {

            @Override
            public void onCancel() {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }

            @Override
            public void onConfirm() {

            }
        };

        // The dialog is only built and shown while the activity is not finishing; otherwise the
        // dialog field is left untouched.
        if (!isFinishing()) {
            dialog = new TextDialog2(this);
            dialog.bindData(dialogData);
            dialog.setCallback(listener);
            dialog.setCancelable(false);
            dialog.show();
        }
    }
}
