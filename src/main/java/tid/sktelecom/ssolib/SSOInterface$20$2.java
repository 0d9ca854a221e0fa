/*
 * Handles the webview authorize result (reported as "/auth/authorize.do"). "OK" carries a JSON
 * body: server errors are reported, one error code reroutes to in-app login, and otherwise the
 * values are trimmed and the tokens are decrypted with the AES key given at construction. A token
 * is then stored in TokenDatabase, possibly synced, and the rest of the map becomes the shared
 * result map. Other codes map to errors or to ID-selection handling. Progress is tracked in the
 * static SSOInterface.lastResult; each path ends in finishRequest or a delegate call, including a
 * follow-up webview login driven by resultHolder.
 */
package tid.sktelecom.ssolib;

import android.text.TextUtils;

import java.text.ParseException;
import java.util.HashMap;

import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.TokenDatabase;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SelectUserIdParam;

class SSOInterface$20$2 implements SSOInterface.AuthCallback {
    public final SSOInterface$20 parent;
    /**
     * AES key used to decrypt both sso_token and access_token from the response.
     */
    public final String key;
    /**
     * Start time for the duration written to the performance log on success.
     */
    public final long startTime;
    /**
     * Array from the owner, indexed at 0 (login ID) and 1 (session ID); written only on the in-app
     * path and read when choosing the follow-up step.
     */
    public final String[] resultHolder;

    public SSOInterface$20$2(SSOInterface$20 owner, String key, long startTime, String[] tempId) {
        this.parent = owner;
        this.key = key;
        this.startTime = startTime;
        this.resultHolder = tempId;
    }

    @Override
    public void onResponse2(String resultCode, String response) {
        SelectUserIdParam param;
        TokenDatabase dbHandler;
        LoginWithWebviewParam loginParam;

        // Clears the shared result map first so a map from an earlier request is never reported
        // with this result.
        SSOInterface.setResultMap((HashMap) null);

        // Starts as success; the later steps only overwrite it on failure, so the check before
        // saving a token can tell whether parsing or decryption failed.
        SSOInterface.lastResult = SsoErrorCode.COMMON_SUCCESS;
        if ("OK".equals(resultCode)) {
            HashMap resultMap = null;
            String loginId = null;

            try {
                // A failed parse leaves resultMap null, so the else branch further down sets the
                // final error.
                resultMap = JsonUtil.fromJson(response, HashMap.class);
            } catch (Exception e) {
                SSOInterface.lastResult = SSOInterface.makeError(
                        SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR,
                        e,
                        "/auth/authorize.do",
                        parent.loginId,
                        parent.request.getQueryString()
                );
            }

            if (resultMap != null) {
                String ssoLoginId = null;
                String ssoSessionId = null;
                String ssoToken = null;
                String ssoRealYn = null;
                String ssoCreateDate = null;
                String ssoRefreshYn = null;
                String visibleType = null;
                String localAutoLoginYn = null;
                String accessToken = null;
                String ssoMdnId = "";
                String emailVerifiedYn = "";
                String mdnVerifiedYn = "";

                // A non-empty "error" value means the server reported a failure; the whole map is
                // kept as the result so the caller can read it.
                if (resultMap.containsKey("error") && !"".equals(resultMap.get("error"))) {
                    // This error code does not end the request here; it starts an in-app login for
                    // the returned login_id with service type "90" and returns at once.
                    if ("3899".equals((String) resultMap.get("error"))) {
                        loginId = (String) resultMap.get("login_id");
                        loginParam = new LoginWithWebviewParam();
                        loginParam.setSsoLoginID(loginId);
                        loginParam.setServiceType("90");
                        SSOInterface.delegateLoginByInApp(parent.ssoInterface, SSOInterface.getActiveContext(), parent.params, loginParam, parent.resultCallback);
                        return;
                    }

                    SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                    SSOInterface.setResultMap(resultMap);
                } else {
                    // Each string value is trimmed, and a blank value becomes null so the null
                    // checks below treat it as missing.
                    if (resultMap.containsKey("sso_login_id")) {
                        ssoLoginId = ((String) resultMap.get("sso_login_id")).trim();
                        ssoLoginId = ssoLoginId.length() == 0 ? null : ssoLoginId;
                    }

                    if (resultMap.containsKey("sso_session_id")) {
                        ssoSessionId = ((String) resultMap.get("sso_session_id")).trim();
                        ssoSessionId = ssoSessionId.length() == 0 ? null : ssoSessionId;
                    }

                    // A decrypt failure records DECRYPT_FAIL and leaves the token null; the field
                    // is removed either way, so the result map never carries it. sso_login_id and
                    // sso_session_id stay in the map.
                    if (resultMap.containsKey("sso_token")) {
                        try {
                            AesCipher aes = new AesCipher(key);
                            ssoToken = aes.decrypt((String) resultMap.get("sso_token"));
                            ssoToken = ssoToken.trim();
                        } catch (Exception e) {
                            SSOInterface.lastResult = SSOInterface.makeError(
                                    SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL,
                                    e,
                                    "/auth/authorize.do",
                                    parent.loginId,
                                    parent.request.getQueryString()
                            );
                            ssoToken = null;
                        }
                        resultMap.remove("sso_token");
                    }

                    if (resultMap.containsKey("sso_real_yn")) {
                        ssoRealYn = ((String) resultMap.get("sso_real_yn")).trim();
                        resultMap.remove("sso_real_yn");
                        ssoRealYn = ssoRealYn.length() == 0 ? null : ssoRealYn;
                    }

                    if (resultMap.containsKey("sso_create_date")) {
                        ssoCreateDate = ((String) resultMap.get("sso_create_date")).trim();
                        resultMap.remove("sso_create_date");
                        ssoCreateDate = ssoCreateDate.length() == 0 ? null : ssoCreateDate;
                    }

                    if (resultMap.containsKey("sso_refresh_yn")) {
                        ssoRefreshYn = ((String) resultMap.get("sso_refresh_yn")).trim();
                        resultMap.remove("sso_refresh_yn");
                        ssoRefreshYn = ssoRefreshYn.length() == 0 ? null : ssoRefreshYn;
                    }

                    // A missing or blank refresh flag counts as "Y".
                    ssoRefreshYn = ssoRefreshYn == null ? "Y" : ssoRefreshYn;

                    if (resultMap.containsKey("visible_type")) {
                        visibleType = ((String) resultMap.get("visible_type")).trim();
                        resultMap.remove("visible_type");
                    }

                    if (resultMap.containsKey("local_auto_login_yn")) {
                        // Unlike the other fields, this one stays in the result map.
                        localAutoLoginYn = ((String) resultMap.get("local_auto_login_yn")).trim();
                    }

                    // If decryption fails, accessToken still holds the encrypted text, but
                    // lastResult is no longer success, so it is never saved.
                    if (resultMap.containsKey("access_token")) {
                        accessToken = (String) resultMap.get("access_token");
                        try {
                            AesCipher aes = new AesCipher(key);
                            accessToken = aes.decrypt(accessToken);
                        } catch (Exception e) {
                            SSOInterface.lastResult = SSOInterface.makeError(
                                    SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL,
                                    e,
                                    "/auth/authorize.do",
                                    parent.loginId,
                                    parent.request.getQueryString()
                            );
                        }
                        resultMap.remove("access_token");
                    }

                    // These three default to an empty string, not null, and are passed on as-is to
                    // saveToken and the sync payload.
                    if (resultMap.containsKey("sso_mdn_id")) {
                        ssoMdnId = DeviceInfo2.trimToEmpty((String) resultMap.get("sso_mdn_id"));
                        resultMap.remove("sso_mdn_id");
                    }

                    if (resultMap.containsKey("email_verified_yn")) {
                        emailVerifiedYn = DeviceInfo2.trimToEmpty((String) resultMap.get("email_verified_yn"));
                        resultMap.remove("email_verified_yn");
                    }

                    if (resultMap.containsKey("mdn_verified_yn")) {
                        mdnVerifiedYn = DeviceInfo2.trimToEmpty((String) resultMap.get("mdn_verified_yn"));
                        resultMap.remove("mdn_verified_yn");
                    }

                    if (SSOInterface.lastResult == SsoErrorCode.COMMON_SUCCESS) {
                        // Elapsed milliseconds follow the endpoint and a comma; a start of 1000
                        // and an end of 1350 log "/auth/authorize.do,350".
                        SsoLog.logPerformance(
                                DefaultConstants.PERFORMANCE_TAG_PREFIX,
                                "API Call",
                                "success",
                                SSOInterface.getAppPackageName(),
                                "/auth/authorize.do,"
                                        + (System.currentTimeMillis() - startTime)
                        );

                        // Refresh is on unless the flag is exactly "N" in any case; since the flag
                        // defaults to "Y", a missing flag means on.
                        boolean refreshTokenYn = !"N".equalsIgnoreCase(ssoRefreshYn);
                        boolean locaAutoLoginYn = "Y".equalsIgnoreCase(localAutoLoginYn);

                        // A login ID together with an access token takes priority: only the access
                        // token is saved, and any SSO token in the same response is ignored.
                        if (!TextUtils.isEmpty(ssoLoginId) && !TextUtils.isEmpty(accessToken)) {
                            dbHandler = SSOInterface.getDBHandler(SSOInterface.getActiveContext());
                            dbHandler.saveAccessToken(ssoLoginId, accessToken);
                            SSOInterface.lastResult = SsoErrorCode.COMMON_SUCCESS;
                            SSOInterface.setResultMap(resultMap);
                        } else if ((ssoToken != null) && (refreshTokenYn || locaAutoLoginYn)) {
                            // All four values are required; if any is missing or blank, the
                            // response is reported as a non-standard webview result.
                            if (ssoLoginId != null && ssoSessionId != null && ssoRealYn != null && ssoCreateDate != null) {
                                long creatDate;

                                try {
                                    // The date must match yyyyMMddHHmmss; if it cannot be parsed,
                                    // the current time is stored as the creation time.
                                    creatDate = DeviceInfo2.parseDateToMillis("yyyyMMddHHmmss", ssoCreateDate);
                                } catch (ParseException e) {
                                    SsoLog.error(e.getMessage());
                                    creatDate = System.currentTimeMillis();
                                }

                                dbHandler = SSOInterface.getDBHandler(SSOInterface.getActiveContext());
                                dbHandler.saveToken(ssoLoginId, ssoSessionId, ssoToken, ssoRealYn, creatDate, locaAutoLoginYn, ssoMdnId, emailVerifiedYn, mdnVerifiedYn);
                                // Only tokens without local auto-login are synced; the payload
                                // holds the integer 1 and the token fields joined by colons in the
                                // order shown.
                                if (!locaAutoLoginYn) {
                                    SSOInterface.getServiceConnectionManager(SSOInterface.getActiveContext()).StartSync(new Object[]{
                                            1,
                                            ssoLoginId + ":" + ssoSessionId + ":" + ssoToken + ":" + ssoRealYn + ":" + String.valueOf(creatDate) + ":" + ssoMdnId + ":" + emailVerifiedYn + ":" + mdnVerifiedYn
                                    });
                                }

                                // Filled only for in-app requests whose body service type is "20";
                                // this is what triggers the follow-up webview login below.
                                if ("Y".equals(parent.request.getBodyData().getEnableInapp()) && "20".equals(parent.request.getBodyData().getServiceType())) {
                                    resultHolder[0] = ssoLoginId;
                                    resultHolder[1] = ssoSessionId;
                                }

                                SSOInterface.lastResult = SsoErrorCode.COMMON_SUCCESS;
                                SSOInterface.setResultMap(resultMap);
                            } else {
                                SSOInterface.lastResult = SSOInterface.makeError(
                                        SsoErrorCode.COMMON_ERROR_RESULT_NON_STANDARD_WEBVIEW,
                                        null,
                                        "/auth/authorize.do",
                                        parent.loginId,
                                        parent.request.getQueryString()
                                );
                            }
                        } else {
                            SSOInterface.setResultMap(resultMap);
                        }
                    }

                    // Saved whenever the field is present, even if an earlier step in this branch
                    // failed.
                    if (visibleType != null) {
                        parent.prefStore.putString("PREF_VISIBLE_TYPE", visibleType);
                    }
                }
            } else {
                // A body that did not parse as a map is reported as a result type error.
                SSOInterface.lastResult = SSOInterface.makeError(
                        SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR,
                        null,
                        "/auth/authorize.do",
                        parent.loginId,
                        parent.request.getQueryString()
                );
            }
        } else if ("CANCEL".equals(resultCode)) {
            SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_USER_CANCEL;
        } else if ("SSL_VERIFY_FAIL".equals(resultCode)) {
            SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR;
        } else if ("FAIL".equals(resultCode)) {
            SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_NETWORK_ERROR_WEBVIEW;
        } else if (!"SELECTID".equals(resultCode) && !"SELECTID_LOGOUT".equals(resultCode) && !"NEWID".equals(resultCode)) {
            SSOInterface.lastResult = SSOInterface.makeError(
                    SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR,
                    null,
                    "/auth/authorize.do",
                    parent.loginId,
                    parent.request.getQueryString()
            );
        } else {
            SSOInterface.lastResult = SsoErrorCode.COMMON_SUCCESS;
        }

        if (SSOInterface.lastResult == SsoErrorCode.COMMON_SUCCESS) {
            // For these codes the response is not JSON; it is used directly as the login ID for
            // user-ID selection.
            if ("SELECTID".equals(resultCode) || "SELECTID_LOGOUT".equals(resultCode) || "NEWID".equals(resultCode)) {
                param = new SelectUserIdParam();
                param.setResultCode(resultCode);
                param.setLoginID(response);
                param.setLinkChannelName(parent.webviewParam.getLinkChannelName());
                param.setLinkChannelID(parent.linkChannelId);
                param.setLinkIsRealName(parent.webviewParam.getLinkIsRealName());
                SSOInterface.delegateHandleSelectUserIdResult(parent.ssoInterface, parent.params, param, parent.resultCallback);
            } else if (!TextUtils.isEmpty(resultHolder[0]) && !TextUtils.isEmpty(resultHolder[1])) {
                loginParam = new LoginWithWebviewParam();
                loginParam.setServiceType("93");
                loginParam.setServiceTypeChangeAble(false);
                loginParam.setSsoLoginID(resultHolder[0]);
                loginParam.setSessionId(resultHolder[1]);
                loginParam.setLocalAutoLogin(parent.autoLogin);
                // The outcome of the follow-up login replaces the shared result.
                SSOInterface.lastResult = SSOInterface.delegateLoginWithWebview(parent.ssoInterface, parent.params, loginParam, parent.resultCallback);
            } else {
                SSOInterface.finishRequest(parent.resultCallback);
            }
        } else {
            SSOInterface.finishRequest(parent.resultCallback);
        }
    }

    @Override
    public void onError(SsoErrorCode errorCode) {
        // Records the error and ends the request with the owner's result callback.
        SSOInterface.lastResult = errorCode;
        SSOInterface.finishRequest(parent.resultCallback);
    }
}
