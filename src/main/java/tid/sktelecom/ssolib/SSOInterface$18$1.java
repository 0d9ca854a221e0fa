/*
 * Handles the reply to the token validation request sent by SSOInterface$18. It parses the JSON
 * body, records an outcome in SSOInterface.lastResult and often a result map, and deletes stored
 * tokens when the server reports them invalid. Both handlers end by calling
 * SSOInterface.finishRequest with the enclosing request's callback. It reads loginId, startTime,
 * request, prefStore and callback back through the outer reference, so that instance must stay
 * reachable until the reply arrives.
 */
package tid.sktelecom.ssolib;

import android.text.TextUtils;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.http.HttpCallback;
import tid.sktelecom.ssolib.model.SSOResponse;

/**
 * ssovalidate.do 응답 수신 및 처리.
 */
class SSOInterface$18$1 extends HttpCallback {
    public final SSOInterface$18 outer;
    /**
     * The access token read from the DB before sending, possibly null or empty; when validation
     * fails it decides whether the access token or the SSO token is removed.
     */
    public final String accessToken;

    public SSOInterface$18$1(SSOInterface$18 outer, String accessToken) {
        this.outer = outer;
        this.accessToken = accessToken;
    }

    @Override
    public void onResponse(String result, String reason) {
        // A result other than "OK" leaves lastResult untouched and goes straight to finishRequest.
        // The performance entry is the path plus elapsed milliseconds: startTime 1000 and now 1250
        // give "/sso/api/v1/ssovalidate.do,250".
        if ("OK".equals(result)) {
            SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "API Call", "success",
                    SSOInterface.getAppPackageName(),
                    new StringBuilder("/sso/api/v1/ssovalidate.do,").append(System.currentTimeMillis() - outer.startTime).toString());
            if (!TextUtils.isEmpty(reason)) {
                try {
                    SSOResponse response = JsonUtil.fromJson(reason, SSOResponse.class);
                    
                    if (response == null) {
                        SsoLog.error("response is null.");
                        SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_JSON_PARSE;
                    } else if (response.getErrorCode() != null && !"".equals(response.getErrorCode())) {
                        SSOInterface.lastResult = SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                        response.getChannelData().put("error", response.getErrorCode());
                        response.getChannelData().put("error_description", response.getErrorDescription());
                        SSOInterface.setResultMap(response.getChannelData());
                    } else {
                        response.getChannelData().put("validate_yn", response.getValidateYN());
                        
                        // "N" in any case means the token was rejected. With no access token, the
                        // SSO token is deleted and, unless local auto login, a sync of type 2 with
                        // the login id is started; with an access token, only that token is
                        // deleted and the block store restore runs.
                        if ("N".equalsIgnoreCase(response.getValidateYN())) {
                            boolean isLocalAutoLogin = "Y".equalsIgnoreCase(
                                    response.getSSOTokenSet().getLocalAutoLoginYN());

                            if (TextUtils.isEmpty(accessToken)) {
                                SSOInterface.getDBHandler(SSOInterface.getActiveContext()).deleteToken(outer.loginId, isLocalAutoLogin);
                                if (!isLocalAutoLogin) {
                                    SSOInterface.getServiceConnectionManager(SSOInterface.getActiveContext()).StartSync(new Object[]{2, outer.loginId});
                                }
                            } else {
                                SsoLog.debug(SsoLog.getTag(), "deleteAccessTokenById : " + outer.loginId);
                                SSOInterface.getDBHandler(SSOInterface.getActiveContext()).deleteAccessToken(outer.loginId);
                                BlockStoreHandler.restoreFromBlockStore(SSOInterface.getActiveContext());
                            }
                        }
                        
                        // Reached for both accepted and rejected tokens, so a rejection still
                        // counts as COMMON_SUCCESS and the caller must read validate_yn from the
                        // result map.
                        SSOInterface.lastResult = SsoErrorCode.COMMON_SUCCESS;
                        SSOInterface.setResultMap(response.getChannelData());
                        
                        // The visible type is stored only when the server sent one; null keeps the
                        // previous preference.
                        if (response.getVisibleType() != null) {
                            outer.prefStore.putString("PREF_VISIBLE_TYPE", response.getVisibleType());
                        }
                    }
                } catch (Exception e) {
                    // Any exception from parsing or from the DB, sync and restore calls above is
                    // reported as COMMON_ERROR_JSON_PARSE, with the endpoint, login id and query
                    // string.
                    SsoLog.error(e.getMessage());
                    SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_JSON_PARSE, e,
                            "/sso/api/v1/ssovalidate.do", outer.loginId, outer.request.getQueryString());
                }

            } else {
                // An "OK" result with an empty body is treated as a malformed reply.
                SSOInterface.lastResult = SSOInterface.makeError(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, null,
                        "/sso/api/v1/ssovalidate.do", outer.loginId, outer.request.getQueryString());
            }
        }
        SSOInterface.finishRequest(outer.callback);
    }

    @Override
    public void onError(SsoErrorCode code) {
        // Transport failures pass the error code on with no endpoint, and no retry is made here.
        SSOInterface.lastResult = SSOInterface.makeError(code, null, null, outer.loginId);
        SSOInterface.finishRequest(outer.callback);
    }
}
