/*
 * Receives the outcome of a social login started from IntroActivity and routes it. A result with
 * no error message and of type LOGIN or AUTO_LOGIN is stored in the SocialLoginManager singleton
 * and passed to the activity's SNS login request. A result carrying an error message clears the
 * saved auto-login platform and opens LoginSelectActivity. A null result is only logged.
 */
package com.skt.jumpvr.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import auth.LoginResponseListener;
import auth.login.LoginResult2;
import app.text.NetworkEventListenerFactory;
import app.text.UnityEventHandler;
import com.skt.jumpvr.Login.internal.model.ResponseType;
import com.skt.jumpvr.util.LogUtil;
import com.skt.jumpvr.util.AppPreferences;
import login.SocialLoginManager;

public class IntroResponseCallback implements LoginResponseListener {

    public final IntroActivity activity;

    public IntroResponseCallback(final IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setResponseCallback(final LoginResult2 result2) {
        int LOG_TAG = IntroActivity.NO_FLAGS;
        LogUtil.logDebug("IntroActivity", "setResponseCallback : " + result2);
        if (result2 != null) {
            UnityEventHandler.appendStringAndLog(NetworkEventListenerFactory.newBuilderString("setResponseCallback : ").append(result2.responseType).append(","), result2.errorMessage, "IntroActivity");
            if (TextUtils.isEmpty(result2.errorMessage)) {
                // Error-free results of any other response type are logged above and then dropped,
                // with no navigation.
                if ((result2.responseType == ResponseType.LOGIN) || (result2.responseType == ResponseType.AUTO_LOGIN)) {
                    // The info and platform name are stored in the singleton before
                    // requestSnsLogin is called, so both are already set when that request starts.
                    SocialLoginManager.getInstance().info = result2.info;
                    SocialLoginManager.getInstance().platformName = result2.platformType.name();
                    final String platformType = result2.platformType.name();
                    final String info = result2.info;
                    this.activity.requestSnsLogin(info, platformType);
                }
            } else {
                UnityEventHandler.appendStringAndLog(NetworkEventListenerFactory.newBuilderString("setResponseCallback : "), result2.errorMessage, "IntroActivity");
                Activity activity = this.activity;
                // The saved auto-login platform is reset to an empty string before the login
                // selection screen opens.
                AppPreferences.setAutoLoginPlatform("");
                activity.startActivity(new Intent(activity, LoginSelectActivity.class));
                // Passing 0 for both animations switches to the new screen with no transition
                // animation.
                activity.overridePendingTransition(0, 0);
            }
        }
    }
}
