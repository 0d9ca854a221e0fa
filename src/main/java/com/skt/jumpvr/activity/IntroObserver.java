/*
 * Handles the guest login response. A failed status clears the auto-login platform and sends the
 * user to the login select screen. A 200 stores the login info, terms and guide popup, and
 * refreshes the cached avatar paths when the change timestamp differs. It then refreshes user info
 * with a GuestLandingRunnable that picks the landing screen.
 */
package com.skt.jumpvr.activity;

import app.text.UnityEventHandler;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.skt.jumpvr.model.dataset.MemberGuestLogin;
import com.skt.jumpvr.network.RetrofitResponse;
import com.skt.jumpvr.util.AppPreferences;

import java.net.HttpURLConnection;

import login.SocialLoginManager;
import app.text.NetworkEventListenerFactory;
import app.prefs.SessionManager;

/**
 * <h1>guest 인증 </h1>
 */
public class IntroObserver implements Observer {

    public final IntroActivity activity;

    public IntroObserver(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object resp) {
        RetrofitResponse<MemberGuestLogin> res = (RetrofitResponse<MemberGuestLogin>) resp;
        UnityEventHandler.appendIntAndReport(NetworkEventListenerFactory.newBuilderString("memberGuestLogin observe :"), res.status, "IntroActivity");
        //게스트 로그인 완료.
        if (res.status != HttpURLConnection.HTTP_OK) {
            //게스트 로그인 실패. 로그인 화면으로 이동
            AppPreferences.setAutoLoginPlatform("");
            activity.startActivity(new Intent(activity, LoginSelectActivity.class));
            // Passing 0, 0 opens the login screen with no transition animation.
            activity.overridePendingTransition(0, 0);
            return;
        }
        SessionManager.getInstance(activity).updateLogin(res.data.loginInfo);
        // A null or empty terms list keeps whatever terms SocialLoginManager already holds. The
        // guide popup below is overwritten every time, even with null.
        if (res.data.requiredTerms != null && !res.data.requiredTerms.isEmpty())
            SocialLoginManager.getInstance().requiredTerms = res.data.requiredTerms;
        SocialLoginManager.getInstance().guestGuidePopup = res.data.guestGuidePopup;

        if (!TextUtils.equals(AppPreferences.getLastChangeDttm(), res.data.loginInfo.lstChgDttm)) {
            //마이 스페이스 업데이트
            AppPreferences.setLastChangeDttm(res.data.loginInfo.lstChgDttm);
            AppPreferences.setAvatarImagePath(res.data.loginInfo.avatarImageUrl);
            AppPreferences.setAvatarVideoPath(res.data.loginInfo.movieUrl);
        }
        // Runs after the session update above, so the landing runnable reads the session with the
        // new login already stored.
        LoginSelectActivity.refreshUserInfo(activity, new GuestLandingRunnable(this));

    }


}
