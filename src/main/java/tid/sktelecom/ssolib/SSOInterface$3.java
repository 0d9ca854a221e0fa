/*
 * Runs the logout flow after the key step answers "OK". A non-empty access token, or else a stored
 * SSO token, is encrypted with a fresh AES key, and that key is wrapped with the RSA public key
 * from PrefStore. The JSON request is then posted to "/sso/api/v1/ssologout.do" and its connector
 * registered as pending; SSOInterface$3$1 handles the reply. Each exit records
 * SSOInterface.lastResult. isClose chooses finishRequest over notifyResult, except on encryption
 * or validation failure, which always finish.
 */
package tid.sktelecom.ssolib;

import android.content.Context;
import android.text.TextUtils;

import java.security.PublicKey;

import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.RequestValidator;
import tid.sktelecom.ssolib.common.RsaHelper;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.http.CallbackWrapper;
import tid.sktelecom.ssolib.http.HttpConnector;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOToken;

class SSOInterface$3 implements SSOInterface.AuthCallback {
    public final boolean isClose;
    public final SSOInterface.ResultCallback resultCallback;
    public final Context context;
    public final PrefStore prefStore;
    public final String accessToken;
    public final SSORequest request;
    public final SSOToken token;
    public final String loginId;
    public final boolean autoLogin;

    /**
     * Arguments map by position: z to isClose, str to accessToken, str2 to loginId, z2 to
     * autoLogin.
     */
    public SSOInterface$3(boolean z, SSOInterface.ResultCallback resultCallback, Context context, PrefStore prefStore, String str, SSORequest sSORequest, SSOToken sSOToken, String str2, boolean z2) {
        this.isClose = z;
        this.resultCallback = resultCallback;
        this.context = context;
        this.prefStore = prefStore;
        this.accessToken = str;
        this.request = sSORequest;
        this.token = sSOToken;
        this.loginId = str2;
        this.autoLogin = z2;
    }

    @Override
    public void onResponse2(String s1, String s2) {
        if ("OK".equals(s1)) {
            SSOToken sSOToken;
            String encryptSession;
            try {
                AesCipher aesCipher = new AesCipher(null);
                PublicKey publicKey = RsaHelper.createPublicKey(this.prefStore.getString("PREF_RSA_MODULUS", ""), this.prefStore.getString("PREF_RSA_EXPONENT", ""));
                // A non-empty access token wins: it is sent encrypted and sSOToken becomes null,
                // so the reply handler deletes only the access token. Otherwise the given token,
                // or the stored one for loginId and autoLogin, supplies session id and encrypted
                // token; if neither exists, no session fields are set.
                if (TextUtils.isEmpty(this.accessToken)) {
                    sSOToken = this.token;
                    if (sSOToken == null) {
                        sSOToken = SSOInterface.getDBHandler(SSOInterface.getActiveContext()).getToken(this.loginId, this.autoLogin);
                    }
                    if (sSOToken != null) {
                        String encryptSosToken = aesCipher.encrypt(sSOToken.getSSOToken());
                        this.request.getBodyData().setSSOSessionID(sSOToken.getSessionID());
                        this.request.getBodyData().setSSOToken(encryptSosToken);
                    }
                } else {
                    String encryptAt = aesCipher.encrypt(this.accessToken);
                    this.request.getBodyData().setAccessToken(encryptAt);
                    sSOToken = null;
                }
                // The key is wrapped only after it has encrypted the token, so one key covers
                // everything in this request.
                encryptSession = RsaHelper.encrypt(aesCipher.getKey(), publicKey);
            } catch (Exception e) {
                SsoLog.error(e.getMessage());
                SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e, "/sso/api/v1/ssologout.do", this.loginId);
                SSOInterface.finishRequest(this.resultCallback);
                return;
            }
            this.request.setClientType("ANDROID");
            this.request.getDeviceInfo().setImei(DeviceInfo2.getSerialNumber(SSOInterface.getActiveContext()));
            this.request.getDeviceInfo().setDeviceId(DeviceInfo2.getOrCreateDeviceId(SSOInterface.getActiveContext(), true));
            this.request.getDeviceInfo().setAppName(SSOInterface.getAppPackageName());
            this.request.getBodyData().setSessionKey(encryptSession);
            this.request.getBodyData().setKID(this.prefStore.getString("PREF_RSA_KID", null));
            this.request.getBodyData().setLocalAutoLoginYN(this.autoLogin ? "Y" : "N");
            // The request is checked under the fixed type "2005" rather than a service type field.
            if (RequestValidator.validateRequest(this.request, "2005")) {
                HttpConnector connector = new HttpConnector(SSOInterface.getActiveContext());
                connector.putParams(this.request.getJsonString());
                System.currentTimeMillis();
                connector.start("/sso/api/v1/ssologout.do", HttpConnector.SendType.SEND_TYPE_JSON, new CallbackWrapper(new SSOInterface$3$1(this, sSOToken)));
                // Stored as pending so it can be tracked while running; the success handler clears
                // it again.
                SSOInterface.setPendingHttpRequest(connector);
                return;
            }
            // A request that fails validation always finishes with COMMON_ERROR_INVAILD_PARAM,
            // whatever isClose says.
            SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_INVAILD_PARAM;
            SSOInterface.finishRequest(this.resultCallback);
            return;
        }
        // A key step answer other than "OK" becomes COMMON_ERROR_RSA_KEY_FAIL.
        SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL;
        if (this.isClose) {
            SSOInterface.finishRequest(this.resultCallback);
        } else {
            SSOInterface.notifyResult(this.context, this.resultCallback, SSOInterface.lastResult);
        }
    }

    @Override
    public void onError(SsoErrorCode errorCode) {
        // The key step's error is reported unchanged, through finishRequest or notifyResult
        // depending on isClose.
        SSOInterface.lastResult = errorCode;
        if (this.isClose) {
            SSOInterface.finishRequest(this.resultCallback);
        } else {
            SSOInterface.notifyResult(this.context, this.resultCallback, errorCode);
        }
    }
}
