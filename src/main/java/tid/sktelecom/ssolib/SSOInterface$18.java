/*
 * Runs after the RSA public key request completes: it loads the user's stored token, encrypts it
 * with a new AesCipher, wraps that cipher's key with the RSA key kept in prefStore, fills in the
 * device and body fields of the shared SSORequest, validates it as type "2004" and posts it to
 * ssovalidate.do, with SSOInterface$18$1 handling the reply. Each failure path sets
 * SSOInterface.lastResult and calls finishRequest once before returning, so the caller's callback
 * is reached whether or not the request is sent. The captured fields are what the response handler
 * later reads through its outer reference.
 */
package tid.sktelecom.ssolib;

import android.content.Context;
import android.text.TextUtils;

import java.security.PublicKey;

import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.RequestValidator;
import tid.sktelecom.ssolib.common.RsaHelper;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.http.CallbackWrapper;
import tid.sktelecom.ssolib.http.HttpConnector;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * RSA 키 수신 후 DB에서 토큰을 조회해오고 암호화하여 서버 인증 시도함.
 */
class SSOInterface$18 implements SSOInterface.AuthCallback {

    public SSOInterface$18(SSOInterface ssoInterface, SSOInterface.ResultCallback callback,
                    Context context, String loginId, boolean localAutoLogin,
                    PrefStore prefStore, SSORequest request, long startTime
    ) {
        this.ssoInterface = ssoInterface;
        this.callback = callback;
        this.context = context;
        this.loginId = loginId;
        this.localAutoLogin = localAutoLogin;
        this.prefStore = prefStore;
        this.request = request;
        this.startTime = startTime;
    }

    @Override
    public void onResponse2(String result, String reason) {
        String accessToken = null;
        SSOToken ssoToken = null;

        // Any result other than "OK" from the key request ends with COMMON_ERROR_RSA_KEY_FAIL
        // before any token is read.
        if (!"OK".equals(result)) {
            SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL;
            SSOInterface.finishRequest(callback);
            return;
        }
        
        accessToken = SSOInterface.getDBHandler(context).getAccessTokenForUser(loginId);
        
        // Which token is required depends on migration: a migrated store needs a non-empty access
        // token, otherwise an SSOToken must exist for this login id and local-auto-login flag;
        // either gap ends with COMMON_ERROR_NO_TOKENS. On the non-migrated path the access token,
        // if present, is still sent as well.
        if (RequestValidator.isMigrated(SSOInterface.getActiveContext())) {
            if (TextUtils.isEmpty(accessToken)) {
                SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_NO_TOKENS;
                SSOInterface.finishRequest(callback);
                return;
            }
        } else {
            ssoToken = SSOInterface.getDBHandler(SSOInterface.getActiveContext()).getToken(loginId, localAutoLogin);
            if (ssoToken == null) {
                SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_NO_TOKENS;
                SSOInterface.finishRequest(callback);
                return;
            }
        }


        String sessionKey = null;

        // Any exception from building the key or from either encryption ends with
        // COMMON_ERROR_ENCRYPT_FAIL, before device info and sessionKey are set on the request.
        try {
            AesCipher cipher = new AesCipher(null);
            String modulus = prefStore.getString("PREF_RSA_MODULUS", "");
            String exponent = prefStore.getString("PREF_RSA_EXPONENT", "");

            PublicKey key = RsaHelper.createPublicKey(modulus, exponent);
            
            if (!TextUtils.isEmpty(accessToken)) {
                String encAccessToken = cipher.encrypt(accessToken);
                request.getBodyData().setAccessToken(encAccessToken);
            }

            if (ssoToken != null) {
                String encSSOToken = cipher.encrypt(ssoToken.getSSOToken());
                request.getBodyData().setSSOSessionID(ssoToken.getSessionID());
                request.getBodyData().setSSOToken(encSSOToken);
            }

            // The key of the same cipher that encrypted the tokens above is RSA-encrypted and sent
            // as sessionKey, so both steps must use this one cipher instance.
            sessionKey = RsaHelper.encrypt(cipher.getKey(), key);

        } catch (Exception e) {
            SsoLog.error(e.getMessage());
            SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e,
                    null, loginId);
            SSOInterface.finishRequest(callback);
            return;
        }

        request.setClientType("ANDROID");
        request.getDeviceInfo().setImei(DeviceInfo2.getSerialNumber(SSOInterface.getActiveContext()));
        request.getDeviceInfo().setDeviceId(DeviceInfo2.getOrCreateDeviceId(SSOInterface.getActiveContext(), true));
        request.getDeviceInfo().setAppName(SSOInterface.getAppPackageName());
        request.getBodyData().setSessionKey(sessionKey);
        request.getBodyData().setKID(prefStore.getString("PREF_RSA_KID", null));
        request.getBodyData().setLocalAutoLoginYN(localAutoLogin ? "Y" : "N");

        // Validation runs only after every field is set; a failure sends nothing and reports
        // COMMON_ERROR_INVAILD_PARAM.
        if (!RequestValidator.validateRequest(request, "2004")) {
            SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_INVAILD_PARAM;
            SSOInterface.finishRequest(callback);
            return;
        }

        HttpConnector connector = new HttpConnector(SSOInterface.getActiveContext());
        connector.putParams(request.getJsonString());
        // The access token is handed to the response handler so that, on rejection, it can choose
        // between deleting the access token and deleting the SSO token.
        connector.start("/sso/api/v1/ssovalidate.do", HttpConnector.SendType.SEND_TYPE_JSON,
                new CallbackWrapper(new tid.sktelecom.ssolib.SSOInterface$18$1(this, accessToken)));

    }

    @Override
    public void onError(SsoErrorCode code) {
        // Errors from the key request are passed through unchanged, unlike a non-OK result above,
        // which is mapped to COMMON_ERROR_RSA_KEY_FAIL.
        SSOInterface.lastResult = code;
        SSOInterface.finishRequest(callback);
    }


    public final SSOInterface ssoInterface;
    public final SSOInterface.ResultCallback callback;
    public final Context context;
    public final String loginId;
    public final boolean localAutoLogin;
    public final PrefStore prefStore;
    public final SSORequest request;
    /**
     * Start time of the whole call; the response handler subtracts it from the current time to log
     * elapsed milliseconds.
     */
    public final long startTime;

}
