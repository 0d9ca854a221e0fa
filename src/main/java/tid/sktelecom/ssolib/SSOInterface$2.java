/*
 * Runs once an RSA key request has answered and sends the encrypted login request. On "OK" it
 * makes an AesCipher, encrypts the stored SSO token with it, and wraps the cipher's key with an
 * RSA public key rebuilt from values kept in PrefStore. It then fills the SSORequest with device
 * data and body fields, validates it and posts it as JSON. The AES key and a start time go to
 * SSOInterface$2$1, which handles the reply. Every failure writes the shared static
 * SSOInterface.lastResult and ends the request through SSOInterface.finishRequest with the
 * captured callback.
 */
package tid.sktelecom.ssolib;

import java.security.PublicKey;
import java.util.HashMap;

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

class SSOInterface$2 implements SSOInterface.AuthCallback {
    public final boolean extraFlag2;
    public final boolean extraFlag3;
    public final boolean extraFlag1;
    public final boolean linkIsRealName;
    public String mergeLoginID;
    public String linkChannelName;
    public boolean retried;
    public boolean dontNeedSessions;
    public final HashMap map;
    public final boolean showLoading;
    public final boolean channelAgree;
    public final String multiAppLinkCode;
    public final String linkChannelId;
    public final String loginId;
    public final String serviceType;
    public final boolean background;
    public final boolean widget;
    public final boolean localAutoLogin;
    public final SSORequest request;
    public final String errorDetail;
    public final SSOToken token;
    public final PrefStore prefStore;
    public final SSOInterface.ResultCallback callback;
    public final SSOInterface ssoInterface;

    /**
     * Copies every argument into a field, because onResponse2 runs later and must use the values
     * from when the request began; the nested response callback reaches them through this
     * instance.
     */
    public SSOInterface$2(
            SSOInterface ssoInterface, SSOInterface.ResultCallback callback,
            PrefStore prefStore, SSOToken token, String errorDetail, SSORequest request,
            boolean localAutoLogin, boolean widget, boolean background, String serviceType,
            String loginId, String linkChannelId, String multiAppLinkCode, boolean channelAgree,
            boolean showLoading, HashMap map, boolean linkIsRealName,
            boolean extraFlag1, boolean extraFlag2, boolean extraFlag3
    ) {
        this.ssoInterface = ssoInterface;
        this.callback = callback;
        this.prefStore = prefStore;
        this.token = token;
        this.errorDetail = errorDetail;
        this.request = request;
        this.localAutoLogin = localAutoLogin;
        this.widget = widget;
        this.background = background;
        this.serviceType = serviceType;
        this.loginId = loginId;
        this.linkChannelId = linkChannelId;
        this.multiAppLinkCode = multiAppLinkCode;
        this.channelAgree = channelAgree;
        this.showLoading = showLoading;
        this.map = map;
        this.linkIsRealName = linkIsRealName;
        this.extraFlag1 = extraFlag1;
        this.extraFlag2 = extraFlag2;
        this.extraFlag3 = extraFlag3;
    }

    @Override
    public void onResponse2(String resultCode, String rsaKey) {
        AesCipher aes;
        PublicKey key;
        String ssoToken;
        String sessionKey;

        // The literal is the receiver, so a null resultCode is handled like any other non-"OK"
        // code and ends the request with the RSA key failure.
        if (!"OK".equals(resultCode)) {
            SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL;
            SSOInterface.finishRequest(this.callback);
            return;
        }

        try {
            // Built with a null key; whatever key it reports through getKey() is both
            // RSA-encrypted into the session key and handed to the response callback, so those two
            // must come from this same instance.
            aes = new AesCipher(null);
            // Both values default to an empty string when missing from preferences; any exception
            // while building the key or encrypting is caught below and reported as an encrypt
            // failure.
            key = RsaHelper.createPublicKey(
                    this.prefStore.getString("PREF_RSA_MODULUS", ""),
                    this.prefStore.getString("PREF_RSA_EXPONENT", "")
            );
            // The SSO token travels encrypted with the AES key, and the AES key travels encrypted
            // with RSA.
            ssoToken = this.token != null ? aes.encrypt(this.token.getSSOToken()) : null;
            sessionKey = RsaHelper.encrypt(aes.getKey(), key);
        } catch (Exception e) {
            SsoLog.error(e.getMessage());
            SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e, (String) null, this.errorDetail);
            SSOInterface.finishRequest(this.callback);
            return;
        }

        // Passed to the response callback; a key from any other cipher instance would not match
        // the session key just sent.
        String aesKey = aes.getKey();

        // Device fields are filled from the currently active context on every call, not cached.
        this.request.setClientType("ANDROID");
        this.request.getDeviceInfo().setImei(DeviceInfo2.getSerialNumber(SSOInterface.getActiveContext()));
        this.request.getDeviceInfo().setDeviceId(DeviceInfo2.getOrCreateDeviceId(SSOInterface.getActiveContext(), true));
        this.request.getDeviceInfo().setAppName(SSOInterface.getAppPackageName());
        this.request.getBodyData().setSSOSessionID(this.token.getSessionID());
        this.request.getBodyData().setSSOToken(ssoToken);
        this.request.getBodyData().setSessionKey(sessionKey);
        this.request.getBodyData().setKID(this.prefStore.getString("PREF_RSA_KID", null));
        this.request.getBodyData().setLocalAutoLoginYN(this.localAutoLogin ? "Y" : "N");
        // Widget and background flags are written only when true; when false the request keeps
        // whatever those fields already held.
        if (this.widget) {
            this.request.getBodyData().setIsWidget("Y");
        }

        if (this.background) {
            this.request.getBodyData().setIsBackground("Y");
        }

        // Only the listed service types reach the body; any other value, for example "20", sends a
        // null service type, while "31" is sent as-is. serviceType must be non-null, since equals
        // is called on it.
        if (!this.serviceType.equals("11") &&
                !this.serviceType.equals("12") &&
                !this.serviceType.equals("13") &&
                !this.serviceType.equals("31") &&
                !this.serviceType.equals("81") &&
                !this.serviceType.equals("82") &&
                !this.serviceType.equals("1B")) {
            this.request.getBodyData().setServiceType((String) null);
        } else {
            this.request.getBodyData().setServiceType(this.serviceType);
        }

        // Reads back the body value just set, so the login ID is added only when "31" survived the
        // filter above.
        if ("31".equals(this.request.getBodyData().getServiceType())) {
            this.request.getBodyData().setLoginID(this.loginId);
        }

        // Link-channel fields are sent only for "81" and "82"; channelAgree becomes "Y" or "N".
        if ("81".equals(this.request.getBodyData().getServiceType()) || "82".equals(this.request.getBodyData().getServiceType())) {
            this.request.getBodyData().setLinkChannelID(this.linkChannelId);
            this.request.getBodyData().setMultiAppLinkCode(this.multiAppLinkCode);
            this.request.getBodyData().setChannelAgreeProcess(this.channelAgree ? "Y" : "N");
        }

        // Validation gets the unfiltered serviceType, not the value written into the body.
        if (!RequestValidator.validateRequest(this.request, this.serviceType)) {
            SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_INVAILD_PARAM;
            SSOInterface.finishRequest(this.callback);
            return;
        }

        HttpConnector connector = new HttpConnector(SSOInterface.getActiveContext());
        connector.setShowLoading(this.showLoading);
        // The JSON is taken after every field is set, so any body change must come before this
        // line.
        connector.putParams(this.request.getJsonString());
        // Start time lets the response callback measure how long the login call took.
        long startTime = System.currentTimeMillis();

        connector.start("/sso/api/v1/ssologin.do", HttpConnector.SendType.SEND_TYPE_JSON,
                new CallbackWrapper(new SSOInterface$2$1(this, aesKey, startTime)));
    }

    /**
     * 내부 에러 이벤트 전달
     */
    @Override
    public void onError(SsoErrorCode errorCode) {
        // Records the error in the shared result and ends the request through the same callback as
        // the success path.
        SSOInterface.lastResult = errorCode;
        SSOInterface.finishRequest(callback);
    }
}
