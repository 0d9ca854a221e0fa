/*
 * Runs the SSO library's logins from static state that initializeSDK sets. Each login entry point
 * builds a parameter object and picks either the stored-token path or the webview path. Both paths
 * first fetch an RSA public key from /auth/api/v1/keys.do and store it in preferences, then hand
 * control to SSOInterface$2 or SSOInterface$20. Results travel through the static lastResult and
 * resultMap fields and reach the caller through notifyResult, which runs the ResultCallback on the
 * main thread. initializeSDK must run before any login; each entry point then replaces
 * activeContext with its own caller.
 */
package tid.sktelecom.ssolib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.RequestValidator;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.database.TokenDatabase;
import tid.sktelecom.ssolib.http.CallbackWrapper;
import tid.sktelecom.ssolib.http.HttpCallback;
import tid.sktelecom.ssolib.http.HttpConnector;
import tid.sktelecom.ssolib.manager.ServiceConnectionManager;
import tid.sktelecom.ssolib.model.LoginWithUserIdParam;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOResponse;
import tid.sktelecom.ssolib.model.SSOToken;
import tid.sktelecom.ssolib.model.SelectUserIdParam;

/**
 * SSO 라이브러리의 진입점. 로그인/자동로그인 요청을 받아 RSA 키 교환 후 SSOInterface$2(ssologin.do),
 * SSOInterface$20(authorize.do, 웹뷰) 흐름으로 넘기고, 결과는 finishRequest 로 ResultCallback 에 전달한다.
 */
public class SSOInterface {

    /**
     * 결과 콜백. result 의 "error" 가 "0" 이면 성공이다.
     */
    public interface ResultCallback {
        /**
         * The map is flat and holds only strings. On success it holds the pending result map's
         * entries plus error and error_description; on failure it holds only those two keys.
         */
        void onResult(HashMap<String, String> result);
    }

    /**
     * RSA 키 교환, 웹뷰(SSOActivity) 결과를 받는 내부 콜백.
     */
    public interface AuthCallback {
        /**
         * fetchRsaKeys only ever passes "OK" here, with the kid just stored as result.
         */
        void onResponse2(String resultCode, String result);

        /**
         * The code arrives already passed through makeError, so its details travel with it.
         */
        void onError(SsoErrorCode errorCode);
    }

    /**
     * Result of the request started last. finishRequest reports this value, so every entry point
     * assigns it before calling finishRequest.
     */
    public static SsoErrorCode lastResult = SsoErrorCode.COMMON_SUCCESS;
    /**
     * Holds the callback of the most recent sendRequest; a second sendRequest replaces the first
     * one's callback.
     */
    public static AuthCallback pendingCallback;
    public static String clientId;
    public static String clientName;
    public static boolean isRealName;
    public static boolean isChannelLogin;

    private static boolean thirdPartyApp;
    /**
     * context is the application context, kept for long-lived use. activeContext is the latest
     * caller, an Activity after login or ssoAutoLogin, and is preferred for starting screens.
     */
    private static Context context;
    private static Context activeContext;
    private static TokenDatabase dbHandler;
    private static ServiceConnectionManager connectionManager;
    /**
     * Raw map whose keys and values notifyResult turns into strings. It is then cleared so a
     * result is reported only once.
     */
    private static HashMap resultMap;
    /**
     * Only setPendingHttpRequest sets it, and cancelPendingHttp stops and clears it.
     */
    private static HttpConnector pendingHttpRequest;

    public SSOInterface() {
    }

    public static void initializeSDK(Context ctx, String id, String name, boolean isThirdParty, boolean channelLogin) {
        // Falls back to ctx itself when getApplicationContext returns null.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        activeContext = ctx;
        clientId = id;
        clientName = name;
        thirdPartyApp = isThirdParty;
        isChannelLogin = channelLogin;
    }

    public static Context getContext() {
        return context;
    }

    public static Context getActiveContext() {
        // Falls back to the application context when no caller context has been set.
        return activeContext != null ? activeContext : context;
    }

    public static String getAppPackageName() {
        Context ctx = getActiveContext();
        return ctx == null ? null : ctx.getPackageName();
    }

    public static boolean isThirdPartyApp() {
        return thirdPartyApp;
    }

    /**
     * Created on first use; later calls ignore their ctx.
     */
    public static synchronized TokenDatabase getDBHandler(Context ctx) {
        if (dbHandler == null) {
            dbHandler = new TokenDatabase(ctx);
        }
        return dbHandler;
    }

    public static synchronized ServiceConnectionManager getServiceConnectionManager(Context ctx) {
        if (connectionManager == null) {
            // The status listener only logs, so the sync result is not acted on here.
            connectionManager = new ServiceConnectionManager(ctx, (requestCode, isSuccess, data) ->
                    SsoLog.debug("syncStatus requestCode=" + requestCode + ", success=" + isSuccess));
        }
        return connectionManager;
    }

    public static void setResultMap(HashMap map) {
        resultMap = map;
    }

    public static void setPendingHttpRequest(HttpConnector connector) {
        pendingHttpRequest = connector;
    }

    public static void cancelPendingHttp() {
        if (pendingHttpRequest != null) {
            pendingHttpRequest.requestStop();
            // Cleared after stopping, so a second cancel does nothing.
            pendingHttpRequest = null;
        }
    }

    /**
     * 에러 코드에 예외, 요청 URI, 로그인 ID, 요청 파라미터를 기록하고 그 코드를 돌려준다.
     */
    public static SsoErrorCode makeError(SsoErrorCode errorCode, Throwable e, String requestURI, String loginId) {
        return makeError(errorCode, e, requestURI, loginId, null);
    }

    public static SsoErrorCode makeError(SsoErrorCode errorCode, Throwable e, String requestURI, String loginId, String params) {
        // Hands the details to the code's reportDetailed and returns the same object, so callers
        // can record and return in one expression.
        errorCode.reportDetailed(e, requestURI, loginId, params);
        return errorCode;
    }

    /**
     * lastResult 와 마지막 결과 맵으로 콜백을 호출한다.
     */
    public static void finishRequest(ResultCallback callback) {
        notifyResult(getActiveContext(), callback, lastResult);
    }

    public static void notifyResult(Context ctx, final ResultCallback callback, SsoErrorCode errorCode) {
        final HashMap<String, String> result = new HashMap<String, String>();
        // Entries are copied only on success. A failure reports just the two error keys, even when
        // a map is pending.
        if (errorCode == SsoErrorCode.COMMON_SUCCESS && resultMap != null) {
            for (Object entry : resultMap.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                // Keys and values go through String.valueOf, but a null value stays null rather
                // than becoming "null".
                result.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        result.put("error", errorCode.getCode());
        result.put("error_description", errorCode.getDescription());
        // Cleared before the callback check, so a pending map is used by at most one report even
        // when callback is null.
        resultMap = null;
        if (callback == null) {
            return;
        }
        // The callback is called directly when already on the main thread and posted to the main
        // looper otherwise, so it always runs on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(result);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }
    }

    /**
     * 저장된 토큰 목록(로그인ID:세션ID)을 ',' 로 이어 붙인다. 없으면 빈 문자열.
     */
    public static String tokenInfoListOf(SSOInterface ssoInterface) {
        // Tokens with login ids u1 and u2 and sessions s1 and s2 give "u1:s1,u2:s2".
        ArrayList<SSOToken> tokens = getDBHandler(getActiveContext()).getAllTokens();
        StringBuilder builder = new StringBuilder();
        for (SSOToken token : tokens) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            builder.append(token.getLoginID()).append(":").append(token.getSessionID());
        }
        return builder.toString();
    }

    /**
     * 웹뷰(SSOActivity)로 path 를 열고, 결과는 callback 으로 받는다.
     */
    public static SsoErrorCode sendRequest(SSOInterface ssoInterface, SSORequest request, String path, HashMap params, AuthCallback callback) {
        Context ctx = getActiveContext();
        if (ctx == null) {
            return SsoErrorCode.COMMON_ERROR_NOT_INITAILIZE;
        }
        // Extra params are appended as they are, as &key=value after the request's own query
        // string, in the HashMap's iteration order. For example, {a=1} gives the query followed by
        // "&a=1".
        StringBuilder parameter = new StringBuilder(request.getQueryString());
        if (params != null) {
            for (Object key : params.keySet()) {
                parameter.append("&").append(key).append("=").append(params.get(key));
            }
        }
        // Set before the activity starts, so the webview's result has a callback to reach.
        pendingCallback = callback;
        Intent intent = new Intent();
        intent.setClassName(ctx, "tid.sktelecom.ssolib.SSOActivity");
        // SSOActivity.LayoutType.WEBVIEW
        intent.putExtra("layout", 1);
        intent.putExtra("url", path);
        intent.putExtra("parameter", parameter.toString());
        // The raw map is sent as well, next to its flattened form in parameter.
        intent.putExtra("param", params);
        if (!(ctx instanceof Activity)) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
            // without it startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        // Success only means the screen was launched. The outcome arrives later through callback.
        return SsoErrorCode.COMMON_SUCCESS;
    }

    /**
     * /auth/api/v1/keys.do 로 RSA 공개키를 받아 PREF_RSA_KID, PREF_RSA_MODULUS, PREF_RSA_EXPONENT 에 저장한 뒤
     * callback.onResponse2("OK", kid) 를 부른다. 실패하면 onError.
     */
    private static void fetchRsaKeys(SSORequest request, final AuthCallback callback) {
        final Context ctx = getActiveContext();
        // Client type and device info are written into the given request before it is serialised
        // to JSON.
        request.setClientType("ANDROID");
        request.getDeviceInfo().setDeviceId(DeviceInfo2.getOrCreateDeviceId(ctx, true));
        request.getDeviceInfo().setAppName(getAppPackageName());
        HttpConnector connector = new HttpConnector(ctx);
        // The key exchange runs without a loading indicator.
        connector.setShowLoading(false);
        connector.putParams(request.getJsonString());
        // The answer passes through CallbackWrapper to RsaKeyCallback, which stores the keys and
        // then continues the login.
        connector.start("/auth/api/v1/keys.do", HttpConnector.SendType.SEND_TYPE_JSON, new CallbackWrapper(new RsaKeyCallback(ctx, callback)));
    }

    static class RsaKeyCallback extends HttpCallback {
        private final Context ctx;
        private final AuthCallback callback;

        RsaKeyCallback(Context ctx, AuthCallback callback) {
            this.ctx = ctx;
            this.callback = callback;
        }

        @Override
        public void onResponse(String resultCode, String result) {
            // A non-OK result code is treated like an empty body, so storeRsaKeys returns
            // COMMON_ERROR_RSA_KEY_FAIL.
            SsoErrorCode code = storeRsaKeys(ctx, "OK".equals(resultCode) ? result : null);
            if (code == SsoErrorCode.COMMON_SUCCESS) {
                // The kid is read back from preferences, so it is the value just stored.
                callback.onResponse2("OK", new PrefStore(ctx).getString("PREF_RSA_KID", null));
            } else {
                callback.onError(code);
            }
        }

        @Override
        public void onError(SsoErrorCode errorCode) {
            // Transport failures are reported again as COMMON_ERROR_RSA_KEY_FAIL. Only the last
            // exception from the original code's detail is kept, when there is one.
            callback.onError(makeError(SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL, errorCode.getDetail() == null ? null : errorCode.getDetail().getLastException(), "/auth/api/v1/keys.do", null));
        }
    }

    private static SsoErrorCode storeRsaKeys(Context ctx, String data) {
        // An empty body skips parsing. A null parse result, or any error code in the parsed
        // response, counts as a key failure.
        SSOResponse response = TextUtils.isEmpty(data) ? null : JsonUtil.fromJson(data, SSOResponse.class);
        if (response == null || !TextUtils.isEmpty(response.getErrorCode())) {
            return makeError(SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL, null, "/auth/api/v1/keys.do", null);
        }
        PrefStore prefStore = new PrefStore(ctx);
        // Kid, modulus and exponent are written together, each replacing the previously stored
        // key.
        prefStore.putString("PREF_RSA_KID", response.getKid());
        prefStore.putString("PREF_RSA_MODULUS", response.getN());
        prefStore.putString("PREF_RSA_EXPONENT", response.getE());
        return SsoErrorCode.COMMON_SUCCESS;
    }

    /**
     * fetchRsaKeys 의 동기 버전. 메인 스레드가 아닌 곳에서 부른다.
     */
    public static SsoErrorCode fetchRsaKeysSync(SSORequest request) {
        Context ctx = getActiveContext();
        request.setClientType("ANDROID");
        request.getDeviceInfo().setDeviceId(DeviceInfo2.getOrCreateDeviceId(ctx, true));
        request.getDeviceInfo().setAppName(getAppPackageName());
        tid.sktelecom.ssolib.http.HttpSyncClient client = new tid.sktelecom.ssolib.http.HttpSyncClient(ctx);
        client.setUrl("/auth/api/v1/keys.do");
        client.addParamsJson(request.getJsonString());
        // Prepared the same way as fetchRsaKeys, but send blocks until the answer arrives, which
        // is why this must not run on the main thread.
        tid.sktelecom.ssolib.model.HttpSyncResponse response = client.send();
        // A null response or a non-OK code fails before anything is stored; otherwise storeRsaKeys
        // decides the result.
        if (response == null || !"OK".equals(response.getResultCode())) {
            return makeError(SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL, null, "/auth/api/v1/keys.do", null);
        }
        return storeRsaKeys(ctx, response.getResult());
    }

    /**
     * 신규 로그인(서비스 타입 "10"): 웹뷰에서 로그인한다.
     */
    public void login(Activity activity, HashMap<String, String> extraParams, ResultCallback callback) {
        // The activity becomes the context for launching the webview and for reporting.
        activeContext = activity;
        LoginWithWebviewParam param = new LoginWithWebviewParam();
        // Service type "10" marks a new login; the stored-token paths use "12".
        param.setServiceType("10");
        lastResult = startWebviewLogin(extraParams, param, callback);
        // Only a failure to start is reported here. A login that started leaves reporting to the
        // flow holding callback.
        if (lastResult != SsoErrorCode.COMMON_SUCCESS) {
            finishRequest(callback);
        }
    }

    /**
     * 저장된 SSO 토큰으로 자동로그인(서비스 타입 "12").
     */
    public void ssoAutoLogin(Activity activity, HashMap<String, String> extraParams, String loginId, boolean widget,
                             boolean localAutoLogin, boolean background, ResultCallback callback) {
        activeContext = activity;
        LoginWithUserIdParam param = new LoginWithUserIdParam();
        param.setSsoLoginID(loginId);
        param.setServiceType("12");
        param.setWidget(widget);
        param.setLocalAutoLogin(localAutoLogin);
        param.setBackground(background);
        // localAutoLogin also decides which stored token getToken looks up.
        lastResult = loginWithUserId(extraParams, param, callback);
        if (lastResult != SsoErrorCode.COMMON_SUCCESS) {
            finishRequest(callback);
        }
    }

    /**
     * 계정 선택 화면에서 고른 ID 의 저장된 토큰으로 로그인한다.
     */
    public static void loginWithLoginId(Context ctx, HashMap<String, String> extraParams, String loginId, boolean widget,
                                        boolean background, ResultCallback callback) {
        activeContext = ctx;
        LoginWithUserIdParam param = new LoginWithUserIdParam();
        param.setSsoLoginID(loginId);
        param.setServiceType("12");
        param.setWidget(widget);
        param.setBackground(background);
        // A new instance runs the login, because loginWithUserId is an instance method and this
        // entry point is static.
        lastResult = new SSOInterface().loginWithUserId(extraParams, param, callback);
        if (lastResult != SsoErrorCode.COMMON_SUCCESS) {
            finishRequest(callback);
        }
    }

    /**
     * RSA 키 교환 후 SSOInterface$2 가 ssologin.do 를 호출한다. 저장된 토큰이 없으면 COMMON_ERROR_NO_TOKENS.
     */
    SsoErrorCode loginWithUserId(HashMap<String, String> extraParams, LoginWithUserIdParam param, ResultCallback callback) {
        Context ctx = getActiveContext();
        if (ctx == null) {
            return SsoErrorCode.COMMON_ERROR_NOT_INITAILIZE;
        }
        // The stored token is looked up by login id and the local-auto-login flag. A missing token
        // fails before any network call.
        SSOToken token = getDBHandler(ctx).getToken(param.getSsoLoginID(), param.isLocalAutoLogin());
        if (token == null) {
            return SsoErrorCode.COMMON_ERROR_NO_TOKENS;
        }
        SSORequest request = new SSORequest();
        request.setOidc(extraParams);
        // SSOInterface$2 is built with the callback, token and parameters. It becomes the
        // AuthCallback of the key exchange, so it runs only after the RSA keys are stored.
        SSOInterface$2 next = new SSOInterface$2(this, callback, new PrefStore(ctx), token, param.getSsoLoginID(), request,
                param.isLocalAutoLogin(), param.isWidget(), param.isBackground(), param.getServiceType(),
                param.getSsoLoginID(), param.getLinkChannelID(), param.getMultiAppLinkCode(), param.getLinkIsAgreeProcess(),
                param.isShowLoadingPopup(), extraParams, param.isLinkIsRealName(), false, false, false);
        next.mergeLoginID = param.getMergeLoginID();
        next.linkChannelName = param.getLinkChannelName();
        next.retried = param.isRetry();
        // The key exchange uses a new SSORequest; the request built above with the extra params
        // goes to SSOInterface$2.
        fetchRsaKeys(new SSORequest(), next);
        // Success here only means the key exchange was started.
        return SsoErrorCode.COMMON_SUCCESS;
    }

    /**
     * 동기화로 받은 토큰 목록 중 가장 최근 토큰의 ID 로 토큰 로그인한다.
     */
    public SsoErrorCode loginWithTokenList(Context ctx, HashMap<String, String> extraParams, ArrayList<SSOToken> tokens, ResultCallback callback) {
        activeContext = ctx;
        // A null or empty list fails with COMMON_ERROR_NO_TOKENS, and activeContext has already
        // been replaced by then.
        if (tokens == null || tokens.isEmpty()) {
            return SsoErrorCode.COMMON_ERROR_NO_TOKENS;
        }
        SSOToken latest = tokens.get(0);
        // Picks the token with the largest numeric create date. Ties keep the earlier token, and
        // unparsable dates count as 0. For example, dates "5", "9" and "x" pick the token dated
        // "9".
        for (SSOToken token : tokens) {
            if (parseCreateDate(token) > parseCreateDate(latest)) {
                latest = token;
            }
        }
        LoginWithUserIdParam param = new LoginWithUserIdParam();
        param.setSsoLoginID(latest.getLoginID());
        param.setServiceType("12");
        // Only the login id carries over, because loginWithUserId looks the token up again in the
        // database. A chosen token missing from the database therefore gives
        // COMMON_ERROR_NO_TOKENS. The code is returned without calling finishRequest.
        return loginWithUserId(extraParams, param, callback);
    }

    private static long parseCreateDate(SSOToken token) {
        try {
            // Long.parseLong throws on null or non-numeric text, and both cases become 0.
            return Long.parseLong(token.getCreateDate());
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * RSA 키 교환 후 SSOInterface$20 이 웹뷰로 /auth/authorize.do 를 연다.
     */
    public SsoErrorCode startWebviewLogin(HashMap<String, String> extraParams, LoginWithWebviewParam param, ResultCallback callback) {
        Context ctx = getActiveContext();
        if (ctx == null) {
            return SsoErrorCode.COMMON_ERROR_NOT_INITAILIZE;
        }
        if (extraParams == null) {
            // A null map is replaced, so setOidc and SSOInterface$20 always get a map.
            extraParams = new HashMap<String, String>();
        }
        SSORequest request = new SSORequest();
        request.setOidc(extraParams);
        String serviceType = param.getServiceType();
        // An unrecognised service type is only logged, and the login goes ahead.
        if (!RequestValidator.isLoginType(serviceType) && !RequestValidator.isDeviceType(serviceType)) {
            SsoLog.debug("startWebviewLogin serviceType:" + serviceType);
        }
        SSOInterface$20 next = new SSOInterface$20(this, callback, serviceType, param.getSsoLoginID(), param.isLocalAutoLogin(),
                new PrefStore(ctx), extraParams, request, false, param.getLinkIsAgreeProcess(), param.getLoginID(),
                param.getLinkChannelID(), param.getMultiAppLinkCode(), param, param.getDontNeeedSessions(), null, false);
        fetchRsaKeys(new SSORequest(), next);
        return SsoErrorCode.COMMON_SUCCESS;
    }

    public static SsoErrorCode delegateLoginWithWebview(SSOInterface ssoInterface, HashMap extraParams, LoginWithWebviewParam param, ResultCallback callback) {
        // Static forwarders that let callers outside the instance start either path on a given
        // instance.
        return ssoInterface.startWebviewLogin(extraParams, param, callback);
    }

    public static SsoErrorCode delegateLoginWithUserId(SSOInterface ssoInterface, HashMap extraParams, LoginWithUserIdParam param, ResultCallback callback) {
        return ssoInterface.loginWithUserId(extraParams, param, callback);
    }

    public static void delegateLoginByInApp(SSOInterface ssoInterface, Context ctx, HashMap extraParams, LoginWithWebviewParam param, ResultCallback callback) {
        // Unlike the other delegates, this one sets activeContext and reports a failure to start
        // itself.
        activeContext = ctx;
        lastResult = ssoInterface.startWebviewLogin(extraParams, param, callback);
        if (lastResult != SsoErrorCode.COMMON_SUCCESS) {
            finishRequest(callback);
        }
    }

    /**
     * 웹뷰의 계정 선택 결과: SELECTID 는 그 ID 로 토큰 로그인, SELECTID_LOGOUT 는 그 ID 의 토큰을 지우고 새 로그인,
     * NEWID 는 새 로그인.
     */
    public static void delegateHandleSelectUserIdResult(SSOInterface ssoInterface, HashMap extraParams, SelectUserIdParam param, ResultCallback callback) {
        // Any result code other than SELECTID, including NEWID, falls to the new-login branch.
        if ("SELECTID".equals(param.getResultCode())) {
            LoginWithUserIdParam userIdParam = new LoginWithUserIdParam();
            userIdParam.setSsoLoginID(param.getLoginID());
            userIdParam.setServiceType("12");
            userIdParam.setLinkChannelID(param.getLinkChannelID());
            userIdParam.setLinkChannelName(param.getLinkChannelName());
            lastResult = ssoInterface.loginWithUserId(extraParams, userIdParam, callback);
        } else {
            if ("SELECTID_LOGOUT".equals(param.getResultCode())) {
                // The chosen id's token is removed before the webview opens.
                getDBHandler(getActiveContext()).deleteToken(param.getLoginID(), false);
            }
            LoginWithWebviewParam webviewParam = new LoginWithWebviewParam();
            webviewParam.setServiceType("10");
            webviewParam.setLinkChannelID(param.getLinkChannelID());
            webviewParam.setLinkChannelName(param.getLinkChannelName());
            webviewParam.setLinkIsRealName(param.isLinkIsRealName());
            lastResult = ssoInterface.startWebviewLogin(extraParams, webviewParam, callback);
        }
        // Both branches assign lastResult, so a failure to start in either branch is reported once
        // here.
        if (lastResult != SsoErrorCode.COMMON_SUCCESS) {
            finishRequest(callback);
        }
    }
}
