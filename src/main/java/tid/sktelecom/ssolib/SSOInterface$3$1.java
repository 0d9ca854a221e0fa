/*
 * Handles the reply of the logout HTTP call started by SSOInterface$3: on a response it removes
 * the local credentials, then it reports through the parent's callback. Both the response and the
 * error path record COMMON_SUCCESS as the result. The parent's isClose picks finishRequest over
 * notifyResult.
 */
package tid.sktelecom.ssolib;

import android.text.TextUtils;


import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.http.HttpCallback;
import tid.sktelecom.ssolib.model.SSOToken;

class SSOInterface$3$1 extends HttpCallback {
    public final SSOInterface$3 parent;
    public final SSOToken token;

    public SSOInterface$3$1(SSOInterface$3 ssoInterface$3, SSOToken sSOToken) {
        this.parent = ssoInterface$3;
        this.token = sSOToken;
    }

    @Override
    public void onResponse(String resultString, String responseCode) {
        // Clears the pending request that SSOInterface$3 registered when starting the call.
        SSOInterface.setPendingHttpRequest(null);
        SSOInterface.lastResult = SsoErrorCode.COMMON_SUCCESS;
        if (!TextUtils.isEmpty(this.parent.accessToken)) {
            SSOInterface.getDBHandler(SSOInterface.getActiveContext()).deleteAccessToken(this.parent.loginId);
        }
        // token is null when the parent logged out with an access token or found no stored token;
        // then no token is deleted and no sync starts.
        if (this.token != null) {
            SSOInterface.getDBHandler(SSOInterface.getActiveContext()).deleteToken(this.parent.loginId, this.parent.autoLogin);
            // Only a token that was not auto-login starts a sync, passed the value 2 and the
            // token's login id.
            if (!this.parent.autoLogin) {
                SSOInterface.getServiceConnectionManager(SSOInterface.getActiveContext()).StartSync(new Object[]{Integer.valueOf(2), this.token.getLoginID()});
            }
        }
        SsoLog.debug(new StringBuilder("logout isClose : ").append(this.parent.isClose).toString());
        if (this.parent.isClose) {
            SSOInterface.finishRequest(this.parent.resultCallback);
        } else {
            SSOInterface.notifyResult(this.parent.context, this.parent.resultCallback, SSOInterface.lastResult);
        }
    }

    @Override
    public void onError(SsoErrorCode errCode) {
        // A failed logout call is still reported as COMMON_SUCCESS, and local data is left as it
        // was.
        SSOInterface.lastResult = SsoErrorCode.COMMON_SUCCESS;
        if (this.parent.isClose) {
            SSOInterface.finishRequest(this.parent.resultCallback);
        } else {
            SSOInterface.notifyResult(this.parent.context, this.parent.resultCallback, SSOInterface.lastResult);
        }
    }
}
