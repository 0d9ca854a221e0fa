/*
 * Facebook implementation of LoginPlatform; each operation reports a LoginResult2 tagged FACEBOOK
 * through onResultCallback, with responseType naming the operation. login() starts the SDK's
 * read-permission flow, and its outcome comes back through onActivityResult, which hands Facebook
 * request codes to callbackManager and so to the registered FacebookLoginCallback. autoLogin
 * checks the SDK's current token, logout reports at once, and cancelMembership revokes permissions
 * before reporting. The constructor and init() run the same setup, so calling init() later
 * replaces config and callbackManager and registers another callback with LoginManager.
 */
package com.skt.jumpvr.Login.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.skt.jumpvr.Login.internal.model.PlatformType;
import com.skt.jumpvr.Login.internal.model.ResponseType;
import com.skt.jumpvr.R;
import com.skt.jumpvr.util.LogUtil;

import auth.login.LoginResult2;
import login.LoginPlatform;

import java.util.Arrays;

public class FacebookLoginPlatform extends LoginPlatform {
    /**
     * Also used as the log tag by FacebookLoginCallback.
     */
    public final String tag = FacebookLoginPlatform.class.getSimpleName();
    /**
     * Read by FacebookLoginCallback for its additionalFields when it builds the profile request.
     */
    public FacebookConfig config;
    /**
     * Must be the instance registered with LoginManager, because onActivityResult forwards only to
     * this field; init() swaps in a new one and registers it.
     */
    public CallbackManager callbackManager;

    public FacebookLoginPlatform(Activity activity) {
        super(activity);
        LogUtil.logDebug(tag, "init");
        config = new FacebookConfig();
        // resource lookup only; the value is not used
        this.activity.getString(R.string.facebook_app_id);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    @Override
    public void init() {
        LogUtil.logDebug(tag, "init");
        config = new FacebookConfig();
        // resource lookup only; the value is not used
        activity.getString(R.string.facebook_app_id);
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    @Override
    public void release() {

    }

    @Override
    public void autoLogin(){
        LogUtil.logDebug(tag, "autoLogin");
        LoginResult2 result = new LoginResult2();
        result.platformType = PlatformType.FACEBOOK;
        result.responseType = ResponseType.AUTO_LOGIN;
        // A token counts only if it exists and has not expired. Its string then goes into info;
        // otherwise only errorMessage is set, and info stays at its default.
        if(AccessToken.getCurrentAccessToken()!=null&&!AccessToken.getCurrentAccessToken().isExpired()){
            result.info = AccessToken.getCurrentAccessToken().getToken();
        }
        else{
            result.errorMessage = "auto login fail";
        }
        onResultCallback(result);

    }

    @Override
    public void login() {
        LogUtil.logDebug(tag, "login");
        // Only public_profile is requested. The outcome does not return here; it arrives later
        // through onActivityResult and the registered callback.
        LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("public_profile"));
    }

    @Override
    public void logout() {
        // Logout is reported at once with no error message, whatever state the SDK was in.
        LoginManager.getInstance().logOut();
        LoginResult2 result = new LoginResult2();
        result.platformType = PlatformType.FACEBOOK;
        result.responseType = ResponseType.LOGOUT;
        onResultCallback(result);
    }

    @Override
    public void cancelMembership() {
        // Sends DELETE to /me/permissions/ with the current token. The response is never
        // inspected, so the app logs out and reports CANCEL_MEMBERSHIP even when the request
        // fails.
        new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse graphResponse) {
                LoginManager.getInstance().logOut();
                LoginResult2 result = new LoginResult2();
                result.platformType = PlatformType.FACEBOOK;
                result.responseType = ResponseType.CANCEL_MEMBERSHIP;
                onResultCallback(result);
            }
        }).executeAsync();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.logDebug(tag, "onActivityResult :" + requestCode);
        // Only Facebook request codes are forwarded, and other codes are ignored here; without
        // braces, the if covers just the next statement.
        if(FacebookSdk.isFacebookRequestCode(requestCode))
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
