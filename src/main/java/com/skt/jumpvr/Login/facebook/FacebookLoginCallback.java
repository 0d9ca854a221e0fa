/*
 * Turns the Facebook SDK's login outcome into a profile request or a LoginResult2 for the owning
 * FacebookLoginPlatform. On success it sends a Graph "me" request with a fixed field list plus the
 * config's extra fields, and FacebookProfileCallback handles the reply. Cancel and error each
 * build a FACEBOOK/LOGIN result carrying an error message and pass it to
 * platform.onResultCallback. On error, the SDK session is logged out before the result is
 * reported.
 */
package com.skt.jumpvr.Login.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.skt.jumpvr.Login.internal.model.PlatformType;
import com.skt.jumpvr.Login.internal.model.ResponseType;
import com.skt.jumpvr.util.LogUtil;

import auth.login.LoginResult2;
import profile.FacebookProfileCallback;

public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    public final FacebookLoginPlatform platform;
    public FacebookLoginCallback(final FacebookLoginPlatform platform){
        this.platform = platform;
    }
    @Override
    public void onSuccess(LoginResult loginResult) {
        LogUtil.logDebug(platform.tag, "OnSuccess");
        // The token is read from the SDK's current token; the loginResult argument is not used.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        FacebookProfileCallback profileCallback = new FacebookProfileCallback(platform);
        // The extra fields are joined through toString(), so whatever that returns follows
        // "first_name, " exactly as it is.
        String fields = "id, name, email, gender, birthday, first_name, " + platform.config.additionalFields.toString();
        GraphRequest request = GraphRequest.newMeRequest(accessToken, profileCallback);
        Bundle parameters = new Bundle();
        parameters.putString("fields", fields);
        request.setParameters(parameters);
        // Runs asynchronously; nothing is reported from here, because the profile callback reports
        // once the request completes.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        LogUtil.logDebug(platform.tag, "onCancel");
        LoginResult2 result2 = new LoginResult2();
        result2.platformType = PlatformType.FACEBOOK;
        result2.responseType = ResponseType.LOGIN;
        result2.errorMessage = "user cancel";
        platform.onResultCallback(result2);
    }

    @Override
    public void onError(FacebookException error) {
        LogUtil.logDebug(platform.tag, "onError");
        // Clears the SDK's current token before reporting, so a later autoLogin on the platform
        // finds no token and reports "auto login fail".
        LoginManager.getInstance().logOut();
        LoginResult2 result2 = new LoginResult2();
        result2.platformType = PlatformType.FACEBOOK;
        result2.responseType = ResponseType.LOGIN;
        result2.errorMessage = error.getMessage();
        platform.onResultCallback(result2);
    }
}
