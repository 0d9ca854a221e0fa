/*
 * Handles the answer of an earlier key step and, when it is "OK", builds and sends an authorize
 * request to "/auth/authorize.do". A fresh AES cipher encrypts the stored SSO token, the id and
 * password taken out of params, and the access token. Its key is wrapped with an RSA public key
 * built from the modulus and exponent kept in PrefStore. The service type then decides which body
 * fields are filled, cleared or rewritten, and the request is validated against the type actually
 * sent. SSOInterface.sendRequest then hands the reply to SSOInterface$20$2 together with the AES
 * key. Every failure path stores an error in SSOInterface.lastResult and calls finishRequest with
 * the caller's callback.
 */
package tid.sktelecom.ssolib;

import android.net.Uri;
import android.text.TextUtils;


import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;

import tid.sktelecom.ssolib.customtabs.BrowserInfo;
import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.RequestValidator;
import tid.sktelecom.ssolib.common.RsaHelper;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * Keeps every argument of the authorize call so the request can be finished once the key step
 * answers; params and request are changed in place, the other fields are only read.
 */
class SSOInterface$20 implements SSOInterface.AuthCallback {
    public final SSOInterface ssoInterface;
    public final SSOInterface.ResultCallback resultCallback;
    public final String serviceType;
    public final String loginId;
    public final boolean autoLogin;
    public final PrefStore prefStore;
    public final HashMap params;
    public final SSORequest request;
    public final boolean useNewLogin;
    public final boolean channelAgree;
    public final String userLoginId;
    public final String linkChannelId;
    public final String multiAppLinkCode;
    public final LoginWithWebviewParam webviewParam;
    public final boolean skipSsoSessions;
    public final String extraParam;
    public final boolean extraFlag;

    /**
     * Arguments map by position: z to autoLogin, z2 to useNewLogin, z3 to channelAgree, z4 to
     * skipSsoSessions, z5 to extraFlag, str to serviceType, str2 to loginId, str3 to userLoginId,
     * str4 to linkChannelId, str5 to multiAppLinkCode, str6 to extraParam.
     */
    public SSOInterface$20(SSOInterface ssoInterface, SSOInterface.ResultCallback resultCallback, String str, String str2, boolean z, PrefStore prefStore, HashMap hashMap, SSORequest sSORequest, boolean z2, boolean z3, String str3, String str4, String str5, LoginWithWebviewParam loginWithWebviewParam, boolean z4, String str6, boolean z5) {
        this.ssoInterface = ssoInterface;
        this.resultCallback = resultCallback;
        this.serviceType = str;
        this.loginId = str2;
        this.autoLogin = z;
        this.prefStore = prefStore;
        this.params = hashMap;
        this.request = sSORequest;
        this.useNewLogin = z2;
        this.channelAgree = z3;
        this.userLoginId = str3;
        this.linkChannelId = str4;
        this.multiAppLinkCode = str5;
        this.webviewParam = loginWithWebviewParam;
        this.skipSsoSessions = z4;
        this.extraParam = str6;
        this.extraFlag = z5;
    }

    @Override
    public void onResponse2(String str, String str2) {
        // Any status other than "OK" skips the whole build and ends at the bottom with
        // COMMON_ERROR_ENCRYPT_FAIL tied to the keys path.
        if ("OK".equals(str)) {
            Thread syncThread = null;
            ArrayList<SSOToken> tokenList;
            if ("20".equals(this.serviceType)) {
                tokenList = SSOInterface.getDBHandler(SSOInterface.getActiveContext()).getAllTokens();
                // For service type "20" the token sync runs in the background only when exactly
                // three tokens are stored; the thread is joined further down, before the token
                // count is written into the body.
                if (tokenList.size() == 3) {
                    syncThread = new Thread(new SSOInterface$20$1(this, tokenList));
                    syncThread.start();
                }
            }
            SSOToken bakToken = null;
            // A null or empty loginId leaves bakToken null, so no stored session id or SSO token
            // is sent, and a simple-auth type without a new login stops with
            // COMMON_ERROR_NO_TOKENS.
            if (!(this.loginId == null || "".equals(this.loginId))) {
                bakToken = SSOInterface.getDBHandler(SSOInterface.getActiveContext()).getToken(this.loginId, this.autoLogin);
            }
            AesCipher aesCipher;
            String encryptSosToken = null;
            String sessionKey;
            String accessToken = null;
            try {
                // One cipher, and so one key, encrypts every secret in this request; that same key
                // is RSA-wrapped into sessionKey, so the receiver can unwrap it to read the other
                // fields.
                aesCipher = new AesCipher(null);
                // Modulus and exponent default to empty strings when missing; a failure to build
                // the key is caught below like any other encryption failure.
                PublicKey publicKey = RsaHelper.createPublicKey(this.prefStore.getString("PREF_RSA_MODULUS", ""), this.prefStore.getString("PREF_RSA_EXPONENT", ""));
                if (bakToken != null) {
                    encryptSosToken = aesCipher.encrypt(bakToken.getSSOToken());
                }
                sessionKey = RsaHelper.encrypt(aesCipher.getKey(), publicKey);
                String activeID = (String) this.params.get("id");
                String password = (String) this.params.get("pw");
                // id and pw leave params before sending, so they reach the server only encrypted
                // in the body; a missing or empty value leaves both params and body untouched.
                if (activeID != null && activeID.length() > 0) {
                    this.params.remove("id");
                    this.request.getBodyData().setID(aesCipher.encrypt(activeID));
                }
                if (password != null && password.length() > 0) {
                    this.params.remove("pw");
                    this.request.getBodyData().setPW(aesCipher.encrypt(password));
                }
                if (RequestValidator.isSessionType(this.serviceType)) {
                    accessToken = aesCipher.encrypt(SSOInterface.getDBHandler(SSOInterface.getActiveContext()).getAccessTokenForUser(this.loginId));
                }
            } catch (Exception e4) {
                SsoLog.error(e4.getMessage());
                SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e4, null, this.loginId);
                SSOInterface.finishRequest(this.resultCallback);
                return;
            }
            // The key is kept once, so the session-token cipher below and the response callback
            // use the same key that was wrapped into sessionKey.
            String aesKey = aesCipher.getKey();
            this.request.setClientType("ANDROID");
            this.request.getDeviceInfo().setImei(DeviceInfo2.getSerialNumber(SSOInterface.getActiveContext()));
            this.request.getDeviceInfo().setDeviceId(DeviceInfo2.getOrCreateDeviceId(SSOInterface.getActiveContext(), true));
            this.request.getDeviceInfo().setAppName(SSOInterface.getAppPackageName());
            // Only whether this is null matters later: it decides the EnableInapp flag, "N" when
            // null and "Y" otherwise.
            String inAppBrowser = BrowserInfo.getPackageNameToUse(SSOInterface.getActiveContext());
            // Wait for the token sync before reporting the stored token count
            if (syncThread != null) {
                // An exception from joining or counting is swallowed, and the token count is then
                // simply not set.
                try {
                    syncThread.join();
                    this.request.getBodyData().setSSOTokenCount(String.valueOf(SSOInterface.getDBHandler(SSOInterface.getActiveContext()).getTokenCount()));
                } catch (Exception e) {
                }
            }
            this.request.getBodyData().setLocalAutoLoginYN(this.autoLogin ? "Y" : "N");
            // Only code types carry a stored session; every other type has both session fields
            // cleared.
            if (RequestValidator.isCodeType(this.serviceType)) {
                // Example: a simple-auth type with no stored token for loginId and useNewLogin
                // false has nothing to authenticate with, so it stops here with
                // COMMON_ERROR_NO_TOKENS.
                if (RequestValidator.isSimpleAuthType(this.serviceType) && bakToken == null && !this.useNewLogin) {
                    SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_NO_TOKENS;
                    SSOInterface.finishRequest(this.resultCallback);
                    return;
                }
                if (RequestValidator.isSessionType(this.serviceType)) {
                    // Once migrated, a session type sends the encrypted access token and, if one
                    // exists, replaces the device id set above with the unified device id; an
                    // empty access token sends neither. Without migration it falls back to the
                    // stored session, as other code types do.
                    if (RequestValidator.isMigrated(SSOInterface.getActiveContext())) {
                        if (!TextUtils.isEmpty(accessToken)) {
                            this.request.getBodyData().setAccessToken(accessToken);
                            String migrated_client_id = SSOInterface.getDBHandler(SSOInterface.getActiveContext()).getUnifiedDeviceId();
                            if (!TextUtils.isEmpty(migrated_client_id)) {
                                this.request.getDeviceInfo().setDeviceId(migrated_client_id);
                            }
                        }
                    } else if (bakToken != null) {
                        this.request.getBodyData().setSSOSessionID(Uri.encode(bakToken.getSessionID()));
                        this.request.getBodyData().setSSOToken(Uri.encode(encryptSosToken));
                    }
                } else if (bakToken != null) {
                    this.request.getBodyData().setSSOSessionID(Uri.encode(bakToken.getSessionID()));
                    this.request.getBodyData().setSSOToken(Uri.encode(encryptSosToken));
                }
            } else {
                this.request.getBodyData().setSSOSessionID(null);
                this.request.getBodyData().setSSOToken(null);
            }
            // The wrapped AES key is sent only for login types; without it the server has no key
            // for the encrypted id, pw or token fields.
            if (RequestValidator.isLoginType(this.serviceType)) {
                this.request.getBodyData().setSessionKey(Uri.encode(sessionKey));
            } else {
                this.request.getBodyData().setSessionKey(null);
            }
            // Types that are not device types skip everything below and end after the branch with
            // the service type cleared and COMMON_ERROR_INVAILD_PARAM.
            if (RequestValidator.isDeviceType(this.serviceType)) {
                // A new login sends the base service type of its group
                if (this.serviceType.equals("11") || this.serviceType.equals("12") || this.serviceType.equals("1B")) {
                    // For example "12" with useNewLogin true is sent as "10", while "12" without a
                    // new login stays "12".
                    this.request.getBodyData().setServiceType(this.useNewLogin ? "10" : this.serviceType);
                } else if (this.serviceType.equals("81") || this.serviceType.equals("82")) {
                    this.request.getBodyData().setServiceType(this.useNewLogin ? "80" : this.serviceType);
                    // The channel agreement flag is only sent when "81" or "82" keeps its own
                    // type, that is, without a new login.
                    if (!this.useNewLogin) {
                        this.request.getBodyData().setChannelAgreeProcess(this.channelAgree ? "Y" : "N");
                    }
                } else if (this.serviceType.equals("31")) {
                    this.request.getBodyData().setServiceType(this.useNewLogin ? "30" : this.serviceType);
                } else {
                    this.request.getBodyData().setServiceType(this.serviceType);
                }
                // From here on the type being sent drives the checks, not the original one; "11"
                // turned into "10" by a new login therefore gets the device name.
                if (this.request.getBodyData().getServiceType().equals("10") || this.request.getBodyData().getServiceType().equals("80") || this.request.getBodyData().getServiceType().equals("30") || this.request.getBodyData().getServiceType().equals("92")) {
                    this.request.getBodyData().setUserDeviceName(DeviceInfo2.getDeviceName(SSOInterface.getActiveContext()));
                } else {
                    this.request.getBodyData().setUserDeviceName(null);
                }
                if (RequestValidator.isLoginType(this.request.getBodyData().getServiceType())) {
                    this.request.getBodyData().setKID(this.prefStore.getString("PREF_RSA_KID", null));
                } else {
                    this.request.getBodyData().setKID(null);
                }
                // For "30" and "31" userLoginId becomes the LoginID and loginId, when set, goes as
                // SSOLoginID; for "80" loginId is the LoginID; any other OIDC type sends loginId
                // as SSOLoginID.
                if (RequestValidator.isOidcType(this.request.getBodyData().getServiceType())) {
                    if (!this.request.getBodyData().getServiceType().equals("30") && !this.request.getBodyData().getServiceType().equals("31")) {
                        if (this.request.getBodyData().getServiceType().equals("80")) {
                            this.request.getBodyData().setLoginID(Uri.encode(this.loginId));
                        } else {
                            this.request.getBodyData().setSSOLoginID(Uri.encode(this.loginId));
                        }
                    } else {
                        this.request.getBodyData().setLoginID(Uri.encode(this.userLoginId));
                        if (this.loginId != null && this.loginId.length() > 0) {
                            this.request.getBodyData().setSSOLoginID(Uri.encode(this.loginId));
                        }
                    }
                } else {
                    this.request.getBodyData().setSSOLoginID(null);
                }
                // Secure types get the link channel id and multi-app link code only when each is
                // non-empty.
                if (RequestValidator.isSecureType(this.request.getBodyData().getServiceType())) {
                    if (this.linkChannelId != null && this.linkChannelId.length() > 0) {
                        this.request.getBodyData().setLinkChannelID(this.linkChannelId);
                    }
                    if (this.multiAppLinkCode != null && this.multiAppLinkCode.length() > 0) {
                        this.request.getBodyData().setMultiAppLinkCode(this.multiAppLinkCode);
                    }
                }
                // recommended_id moves from params into the body, so it is not sent twice.
                String rid = (String) this.params.get("recommended_id");
                if (rid != null && rid.length() > 0) {
                    this.params.remove("recommended_id");
                    this.request.getBodyData().setRecommendedID(rid);
                }
                if (!this.request.getBodyData().getServiceType().equals("92")) {
                    this.request.getBodyData().setEnableInapp(inAppBrowser == null ? "N" : "Y");
                }
                // Type "35" reads webviewParam, so that parameter must be non-null for this type.
                if (this.request.getBodyData().getServiceType().equals("35")) {
                    this.request.getBodyData().setEncryptedCi(this.webviewParam.getEncryptedCi());
                }
                // Only "11" and "81" as sent, which means the original type without a new login,
                // attach the token list from tokenInfoListOf; they do so only when skipSsoSessions
                // is false and the list is non-empty, and the list is encrypted with the shared
                // key.
                if (!this.skipSsoSessions && (this.request.getBodyData().getServiceType().equals("11") || this.request.getBodyData().getServiceType().equals("81"))) {
                    String strTokenInfoList = SSOInterface.tokenInfoListOf(this.ssoInterface);
                    if (!TextUtils.isEmpty(strTokenInfoList)) {
                        try {
                            String encryptSSOSessions = aesCipher.encrypt(strTokenInfoList);
                            this.request.getBodyData().setSSOSessions(encryptSSOSessions);
                        } catch (Exception e2) {
                            SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e2, null, this.loginId);
                            SSOInterface.finishRequest(this.resultCallback);
                            return;
                        }
                    }
                }
                // For "26" and "21" the hex session token from webviewParam is turned into bytes
                // and encrypted under the same aesKey; an empty token sends nothing, and
                // webviewParam must be non-null.
                if ("26".equals(this.request.getBodyData().getServiceType()) || "21".equals(this.request.getBodyData().getServiceType())) {
                    String sessionToken = this.webviewParam.getSessionToken();
                    try {
                        if (!TextUtils.isEmpty(sessionToken)) {
                            byte[] hexBytes = DeviceInfo2.hexToBytes(sessionToken);
                            String encryptedSessionToken = new AesCipher(aesKey).encrypt(hexBytes);
                            this.request.getBodyData().setSessionToken(encryptedSessionToken);
                        }
                    } catch (Exception e3) {
                        SsoLog.error(e3.getMessage());
                        SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e3, null, this.loginId);
                        SSOInterface.finishRequest(this.resultCallback);
                        return;
                    }
                }
                // Type "2A" copies the terms channel and offer ids from webviewParam.
                if ("2A".equals(this.request.getBodyData().getServiceType())) {
                    this.request.getBodyData().setTermsChannelId(this.webviewParam.getChannelId());
                    this.request.getBodyData().setTermsOfferStlId(this.webviewParam.getTermsOfferId());
                }
                // Validation uses the type being sent, so a rewritten type such as "10" is checked
                // by its own rules.
                if (!RequestValidator.validateRequest(this.request, this.request.getBodyData().getServiceType())) {
                    SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_INVAILD_PARAM;
                    SSOInterface.finishRequest(this.resultCallback);
                    return;
                }
                long startTime = System.currentTimeMillis();
                // startTime and resultHolder go to the response callback together with aesKey.
                String[] resultHolder = new String[2];
                // On any result other than COMMON_SUCCESS the failure is logged with its code and
                // elapsed milliseconds and the request is finished here; on success this method
                // returns without finishing and leaves that to the response callback.
                if ((SSOInterface.lastResult = SSOInterface.sendRequest(this.ssoInterface, this.request, "/auth/authorize.do", this.params, new SSOInterface$20$2(this, aesKey, startTime, resultHolder))) != SsoErrorCode.COMMON_SUCCESS) {
                    SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "API Call", "fail", SSOInterface.getAppPackageName(), new StringBuilder("/auth/authorize.do [").append(SSOInterface.lastResult.getCode()).append("],").append(System.currentTimeMillis() - startTime).toString());
                    SSOInterface.finishRequest(this.resultCallback);
                }
                return;
            }
            SsoLog.debug(SsoLog.getTag(), new StringBuilder("not match serviceType:").append(this.serviceType).toString());
            this.request.getBodyData().setServiceType(null);
            SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_INVAILD_PARAM, new Exception(new StringBuilder("not match serviceType:").append(this.serviceType).toString()), null, null);
            SSOInterface.finishRequest(this.resultCallback);
            return;
        }
        // Reached only when the key step answered something other than "OK".
        SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, null, "/auth/api/v1/keys.do", null);
        SSOInterface.finishRequest(this.resultCallback);
    }

    @Override
    public void onError(SsoErrorCode errorCode) {
        // Errors from the key step are passed on unchanged as the final result.
        SSOInterface.lastResult = errorCode;
        SSOInterface.finishRequest(this.resultCallback);
    }
}
