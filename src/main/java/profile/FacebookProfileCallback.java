/*
 * Turns a finished Facebook profile request into a LoginResult2 marked as a Facebook login and
 * hands it to the login platform. The request's error message is used when the response has one;
 * otherwise the current access token's string becomes the result's info.
 */
package profile;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.skt.jumpvr.Login.facebook.FacebookLoginPlatform;
import com.skt.jumpvr.Login.internal.model.PlatformType;
import com.skt.jumpvr.Login.internal.model.ResponseType;

import org.json.JSONObject;

import auth.login.LoginResult2;

/** Ends a Facebook login once the profile request returns: the access token, or the request's error. */
public class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    public final FacebookLoginPlatform platform;

    public FacebookProfileCallback(FacebookLoginPlatform platform) {
        this.platform = platform;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        LoginResult2 result = new LoginResult2();
        result.platformType = PlatformType.FACEBOOK;
        result.responseType = ResponseType.LOGIN;
        // A null response counts as success, so the token branch runs.
        if (response != null && response.getError() != null) {
            result.errorMessage = response.getError().getErrorMessage();
        } else {
            result.info = AccessToken.getCurrentAccessToken().getToken();
        }
        platform.onResultCallback(result);
    }
}
