/*
 * Handles the reply to the ssologin.do request built by SSOInterface$2. A server error code either
 * sends the user to a webview login, for most codes in the primary or secondary service lists, or
 * becomes COMMON_ERROR_SERVER_RESULT_ERROR. A reply with no error code has its SSO token decrypted
 * with cipherKey, after which the token set is saved to the DB and, for non-local logins, pushed
 * out through a sync. A network error triggers one retry through delegateLoginWithUserId when the
 * enclosing request has not been retried. Results go to SSOInterface.lastResult and the result
 * map, and finishRequest is called on every path except the webview and retry paths.
 */
package tid.sktelecom.ssolib;

import android.text.TextUtils;


import java.text.ParseException;

import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.http.HttpCallback;
import tid.sktelecom.ssolib.manager.ServiceConnectionManager;
import tid.sktelecom.ssolib.model.LoginWithUserIdParam;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSOResponse;

/**
 * ssologin.do 응답 수신 시 실행됨.
 */
class SSOInterface$2$1 extends HttpCallback {

    public SSOInterface$2$1(SSOInterface$2 outer,
                     String cipherKey, long startTime
    ) {
        this.outer = outer;

        this.cipherKey = cipherKey;
        this.startTime = startTime;
    }

    @Override
    public void onResponse(String result, String reason) {
        // A result other than "OK" leaves lastResult untouched and goes straight to finishRequest.
        if ("OK".equals(result)) {

            if (!TextUtils.isEmpty(reason)) {
                SSOResponse response = JsonUtil.fromJson(reason, SSOResponse.class);
                
                // A body that parses to null marks COMMON_ERROR_JSON_PARSE; the check below then
                // fails, and its else branch replaces that with COMMON_ERROR_RESULT_TYPE_ERROR.
                if(response==null) {

                    SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_JSON_PARSE;
                }
                
                // Processing continues only while lastResult holds COMMON_SUCCESS, so a
                // non-success value already present when this callback runs also ends as
                // COMMON_ERROR_RESULT_TYPE_ERROR.
                if ( (SSOInterface.lastResult == SsoErrorCode.COMMON_SUCCESS) && (response != null) ) {
                    
                    if (response.getErrorCode() != null
                            && !"".equals(response.getErrorCode())) {
                        
                        // A primary code deletes the stored token for every service type, and for
                        // non-local logins also starts a sync of type 2 with the login id. Service
                        // types 81, 82 and 1B then break out and fall through to the secondary
                        // check; any other type drops qr_code from the map and opens the webview
                        // login with the service type left changeable.
                        for (String errorCode : DefaultConstants.PRIMARY_SERVICE_CODES) {
                            if (errorCode.equals(response.getErrorCode())) {
                                SSOInterface.getDBHandler(SSOInterface.getActiveContext()).deleteToken(outer.loginId,
                                        outer.localAutoLogin);
                                if (!outer.localAutoLogin) {
                                    SSOInterface.getServiceConnectionManager(SSOInterface.getActiveContext()).StartSync(new Object[]{2,
                                        outer.loginId});
                                }
                                
                                if (!(outer.request.getBodyData().getServiceType().equals("81"))
                                        && !(outer.request.getBodyData().getServiceType().equals("82"))
                                        && !(outer.request.getBodyData().getServiceType().equals("1B"))) {
                                    if (outer.map.containsKey("qr_code")) {
                                        outer.map.remove("qr_code");
                                    }
                                    
                                    LoginWithWebviewParam param = new LoginWithWebviewParam();
                                    param.setServiceType(outer.request.getBodyData().getServiceType());
                                    param.setServiceTypeChangeAble(true);
                                    param.setLoginID(outer.loginId);
                                    param.setMergeLoginID(outer.mergeLoginID);
                                    param.setLocalAutoLogin(outer.localAutoLogin);
                                    param.setLinkChannelName(outer.linkChannelName);
                                    param.setLinkChannelID(outer.linkChannelId);
                                    param.setLinkIsRealName(outer.linkIsRealName);
                                    param.setMultiAppLinkCode(outer.multiAppLinkCode);
                                    param.setLinkIsAgreeProcess(outer.channelAgree);
    
                                    
                                    SSOInterface.lastResult = outer.ssoInterface.startWebviewLogin(
                                            outer.map, param, outer.callback);
                                    return;
                                }
                                break;
                            }
                        }                                                    
                        
                        // Secondary codes open the webview login with the service type fixed and
                        // the stored tokens kept, forwarding dontNeedSessions only when it is set.
                        // Both webview paths return without finishRequest, and lastResult takes
                        // the value returned by startWebviewLogin.
                        for (String errorCode : DefaultConstants.SECONDARY_SERVICE_CODES) {
                            if (errorCode.equals(response.getErrorCode())) {
                                
                                LoginWithWebviewParam param = new LoginWithWebviewParam();
                                param.setServiceType(outer.request.getBodyData().getServiceType());
                                param.setServiceTypeChangeAble(false);
                                param.setLoginID(outer.loginId);
                                param.setMergeLoginID(outer.mergeLoginID);
                                param.setLocalAutoLogin(outer.localAutoLogin);
                                param.setLinkChannelName(outer.linkChannelName);
                                param.setLinkChannelID(outer.linkChannelId);
                                param.setLinkIsRealName(outer.linkIsRealName);
                                param.setMultiAppLinkCode(outer.multiAppLinkCode);
                                param.setLinkIsAgreeProcess(outer.channelAgree);
                                
                                if(outer.dontNeedSessions){
                                    param.setDontNeeedSessions(true);
                                }

                                
                                SSOInterface.lastResult = outer.ssoInterface.startWebviewLogin(
                                        outer.map, param, outer.callback);
                                return;
                            }
                        }                        
                        
                        
                        // Any other code, including a primary code for 81, 82 or 1B with no
                        // secondary match, ends as COMMON_ERROR_SERVER_RESULT_ERROR with error and
                        // error_description placed in the result map.
                        SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                        
                        response.getChannelData().put("error",
                                response.getErrorCode());
                        response.getChannelData().put("error_description",
                                response.getErrorDescription());
                        SSOInterface.setResultMap(response.getChannelData());
                    } else {

                        String sessionKey;
                        // The decrypted SSO token becomes the stored session key. A decrypt
                        // failure records COMMON_ERROR_DECRYPT_FAIL and leaves sessionKey null;
                        // the fields below are still read, but the lastResult check further down
                        // then skips both the save and the result map.
                        try {
                            AesCipher cipher = new AesCipher(cipherKey);
                            sessionKey = cipher.decrypt(response.getSSOTokenSet()
                                    .getSSOToken());
                            
                        } catch (Exception e) {
                            SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL,
                                    e, "/sso/api/v1/ssologin.do", outer.loginId, 
                                    outer.request.getQueryString());
                            sessionKey = null;
                        }
                        String ssoLoginId = response.getSSOTokenSet().getSSOLoginID();
                        String sessionId = response.getSSOTokenSet().getSSOSessionID();
                        String realYN = response.getSSOTokenSet().getSSORealYN();

                        // The SSO create date is preferred, and the generic create date is used
                        // only when it is null.
                        String auto_exp_timeStr = response.getSSOTokenSet().getSSOCreateDate();

                        if (auto_exp_timeStr == null) {
                            auto_exp_timeStr = response.getSSOTokenSet().getCreateDate();
                        }

                        String refreshYN = response.getSSOTokenSet().getSSORefreshYN();

                        // A missing refresh flag counts as "Y", so autoRefreshYN below is false
                        // only for an explicit "N" in any case: null gives true and "n" gives
                        // false.
                        if (refreshYN == null) {
                            refreshYN = "Y";
                        }

                        String ssoMdnId = DeviceInfo2.trimToEmpty(response.getSSOTokenSet().getSsoMdnId());
                        String emailVerifiedYn = DeviceInfo2.trimToEmpty(response.getSSOTokenSet().getEmailVerifiedYn());
                        String mdnVerifiedYn = DeviceInfo2.trimToEmpty(response.getSSOTokenSet().getMdnVerifiedYn());

                        if (SSOInterface.lastResult == SsoErrorCode.COMMON_SUCCESS) {
                            // The elapsed time is appended after the path: startTime 1000 and now
                            // 1250 give "/sso/api/v1/ssologin.do,250".
                            SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "API Call", "success",
                                    SSOInterface.getAppPackageName(), 
                                    new StringBuilder("/sso/api/v1/ssologin.do,").append(System.currentTimeMillis() - startTime).toString());

                            boolean autoRefreshYN = !("N".equalsIgnoreCase(refreshYN));
                            boolean autoLoginYN = "Y".equalsIgnoreCase(response.getSSOTokenSet()
                                    .getLocalAutoLoginYN());

                            // Saving needs a decrypted key together with auto refresh or local
                            // auto login. Otherwise only the channel data is returned and nothing
                            // is stored: for example, refreshYN "N" with localAutoLoginYN "N"
                            // leaves lastResult as COMMON_SUCCESS and writes no token.
                            if ((sessionKey != null) && (autoRefreshYN || autoLoginYN)) {
                                // All four token fields must be present; if any one is missing,
                                // the reply is reported as COMMON_ERROR_RESULT_NON_STANDARD and
                                // nothing is saved.
                                if ((ssoLoginId != null) && (sessionId != null) &&
                                        (realYN != null) && (auto_exp_timeStr != null)) {
                                    //Important : String change-> long cast
                                    long ssoSessionTime;
                                    // The create date is parsed with the pattern yyyyMMddHHmmss
                                    // into epoch milliseconds; an unparsable value falls back to
                                    // the current time instead of failing the login.
                                    try{
                                        ssoSessionTime = DeviceInfo2.parseDateToMillis("yyyyMMddHHmmss", auto_exp_timeStr);

                                    }catch(ParseException e){
                                        SsoLog.error(e.getMessage());
                                        ssoSessionTime = System.currentTimeMillis();
                                        
                                    }

                                    SSOInterface.getDBHandler(SSOInterface.getActiveContext()).saveToken(ssoLoginId, sessionId, sessionKey, realYN, ssoSessionTime, autoLoginYN, ssoMdnId, emailVerifiedYn, mdnVerifiedYn);
                                    
                                    // Non-local logins are shared through a sync of type 1 whose
                                    // payload joins five values with colons,
                                    // loginId:sessionId:sessionKey:realYN:sessionTime, for example
                                    // "u:s:k:Y:12345". The token deletion above uses type 2 with
                                    // only the login id.
                                    if (!autoLoginYN) {
                                        ServiceConnectionManager manager = SSOInterface.getServiceConnectionManager(SSOInterface.getActiveContext());
                                        Object[] syncArgs = new Object[2];
                                        syncArgs[0] = 1;
                                        StringBuilder builder = new StringBuilder().append(ssoLoginId).append(":").append(sessionId).append(":").append(sessionKey);
                                        builder.append(":").append(realYN).append(":");
                                        syncArgs[1] = builder.append(String.valueOf(ssoSessionTime)).toString();
                                        manager.StartSync(syncArgs);
                                    }

                                    SSOInterface.lastResult = SsoErrorCode.COMMON_SUCCESS;
                                    SSOInterface.setResultMap(response.getChannelData());
                                } else {
                                    SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_RESULT_NON_STANDARD, null,
                                            "/sso/api/v1/ssologin.do", outer.loginId, outer.request.getQueryString());
                                }
                            } else {
                                SSOInterface.setResultMap(response.getChannelData());
                            }
                        }

                        // The visible type is stored whenever the server sent one, even if
                        // decryption or the field checks failed.
                        if (response.getVisibleType() != null) {
                            outer.prefStore.putString("PREF_VISIBLE_TYPE", response.getVisibleType());
                        }
                    }
                } else {
                    // Reached when the response was null or when lastResult did not hold
                    // COMMON_SUCCESS on entry.
                    SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, null,
                            "/sso/api/v1/ssologin.do", outer.loginId, outer.request.getQueryString());
                }

            } else {

                // An "OK" result with an empty body is treated as a malformed reply.
                SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, null,
                        "/sso/api/v1/ssologin.do", outer.loginId, outer.request.getQueryString());
            }
        }

        SSOInterface.finishRequest(outer.callback);
    }

    @Override
    public void onError(SsoErrorCode code) {
        // Only a network error on a request not yet retried is retried: the same login parameters
        // are rebuilt with retry set, lastResult takes the value returned by
        // delegateLoginWithUserId, and finishRequest is not called on this path. Every other error
        // finishes with the code unchanged.
        if ((code == SsoErrorCode.COMMON_ERROR_NETWORK_ERROR) && (!outer.retried)) {
            LoginWithUserIdParam param = new LoginWithUserIdParam();
            param.setSsoLoginID(outer.loginId);
            param.setServiceType(outer.serviceType);
            param.setMergeLoginID(outer.mergeLoginID);
            param.setRetry(true);
            param.setWidget(outer.widget);
            param.setShowLoadingPopup(outer.showLoading);
            param.setLocalAutoLogin(outer.localAutoLogin);
            param.setBackground(outer.background);
            param.setLinkChannelID(outer.linkChannelId);
            param.setLinkChannelName(outer.linkChannelName);
            param.setLinkIsRealName(outer.linkIsRealName);
            param.setMultiAppLinkCode(outer.multiAppLinkCode);
            param.setLinkIsAgreeProcess(outer.channelAgree);

            SSOInterface.lastResult = SSOInterface.delegateLoginWithUserId(outer.ssoInterface, outer.map, param, outer.callback);
        } else {
            SSOInterface.lastResult = code;

            SSOInterface.finishRequest(outer.callback);
        }
    }

    /**
     * Key given to a new AesCipher to decrypt the returned SSO token, whose plain text is then
     * stored as the session key.
     */
    public final String cipherKey;
    
    public final SSOInterface$2 outer;
    /**
     * Start time of the login call, subtracted from the current time for the performance log.
     */
    public final long startTime;
}
