/*
 * Runs a browser-tab login. The activity starts with an authorize URL and related values, checks
 * TLS to the host in a background task, then binds a Custom Tabs session and opens the URL once it
 * connects. When the browser redirects back, the redirect URI arrives as a new intent. onResume
 * then either exchanges the returned code through SsoLoginRequester, maps known error codes to a
 * follow-up service type, or reports a cancel. State sits in instance fields restored from the
 * launch extras or the saved bundle, and authStarted decides which half of onResume runs. Outcomes
 * go to one static AuthResultCallback shared by all instances, which must be set before launch.
 */
package tid.sktelecom.ssolib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsSession;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import lombok.SneakyThrows;

import tid.sktelecom.ssolib.customtabs.CustomTabSessionHelper;
import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.RequestValidator;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.exception.SsoException;
import tid.sktelecom.ssolib.manager.SslTrustManager;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOToken;

public class CustomTabAuthResultActivity extends Activity implements CustomTabSessionHelper.SessionCallback {
    /**
     * Extra keys. onSaveInstanceState and restoreState spell the same strings as literals, so
     * renaming a constant means changing them there too, or the restored fields come back null.
     */
    private static final String KEY_AUTH_URL = "authRequest";
    private static final String KEY_OIDC_PARAMS = "authOidcParams";
    private static final String KEY_APP_NAME = "authAppName";
    private static final String KEY_VERIFIER = "authVerifier";
    private static final String KEY_SERVICE_TYPE = "authServiceType";
    private static final String KEY_LINK_CHANNEL_ID = "authLinkChannelId";
    private static final String KEY_MULTI_APP_LINK = "authMultiAppLink";
    private static final String ACTION_LOGIN = "tid.sktelecom.ssolib.REQUEST_LOGIN";

    /**
     * Static, so every instance shares it and it outlives any single activity. setCallback must
     * run before the login intent starts; every report checks for null and is dropped silently
     * without a callback.
     */
    private static AuthResultCallback callback;

    /**
     * False on a fresh launch, since createLoginIntent puts no such extra. bindCustomTabSession
     * sets it true, after which onResume treats the next resume as the browser returning.
     */
    private boolean authStarted = false;
    private Context context;

    private String requestUrl;
    private HashMap<String, String> oidcParams;
    private String appName;
    private String verifier;
    /**
     * Code the caller passes in through the "code" extra and forwards with the token request. It
     * is distinct from the code parsed out of the redirect query.
     */
    private String authCode;
    private String serviceType;
    private String linkChannelId;
    private String multiAppLink;
    private CustomTabSessionHelper sessionHelper;

    public CustomTabAuthResultActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ssolib_activity_sso_request);
        this.context = this;
        // A first launch reads the values from the intent extras; a recreated activity reads them
        // from the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            this.restoreState(this.getIntent().getExtras());
        } else {
            this.restoreState(savedInstanceState);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds the service connection and drops the helper's listener reference to this
        // activity.
        if (this.sessionHelper != null) {
            this.sessionHelper.unbind((Activity)this);
            this.sessionHelper.setListener((CustomTabSessionHelper.SessionCallback) null);
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would still return the launch intent, which carries no data, so
        // the returning redirect would be handled as a cancel.
        this.setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // First resume: verify TLS to the host before opening the browser. The task's
        // onPostExecute starts the tab.
        if (!this.authStarted) {
            new SslVerifyTask().execute(new String[]{DefaultConstants.getHostUrl()});
        } else {
            // Later resume: a redirect URI means the browser returned a result. Resuming with no
            // data, such as after the user closes the tab, is reported as a user cancel. Either
            // way the activity finishes here.
            if (this.getIntent().getData() != null) {
                this.handleAuthorizationResult();
            } else {
                this.handleCanceled();
            }

            this.finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // authStarted is saved too, so a recreated activity handles the returning redirect instead
        // of verifying and opening the tab again.
        outState.putBoolean("authStarted", this.authStarted);
        outState.putString("authRequest", this.requestUrl);
        outState.putSerializable("authOidcParams", this.oidcParams);
        outState.putString("authAppName", this.appName);
        outState.putString("authVerifier", this.verifier);
        outState.putString("code", this.authCode);
        outState.putString("authServiceType", this.serviceType);
        outState.putString("authLinkChannelId", this.linkChannelId);
        outState.putString("authMultiAppLink", this.multiAppLink);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void restoreState(Bundle savedInstanceState) {
        // Reached when the activity starts without extras. Calling finish() from onCreate means
        // onStart and onResume do not run.
        if (savedInstanceState == null) {
            SsoLog.debug(SsoLog.getTag(), "No stored state - unable to handle response");
            if (callback != null) {
                SsoErrorCode error = SsoErrorCode.COMMON_ERROR_UNKNOWN;
                error.report(new Exception("No stored state - unable to handle response"));
                callback.onAuthError(error, null);
            }

            this.finish();
        } else {
            this.authStarted = savedInstanceState.getBoolean("authStarted", false);
            this.requestUrl = savedInstanceState.getString("authRequest");
            // Unchecked cast; the stored value is the HashMap put by createLoginIntent or
            // onSaveInstanceState.
            this.oidcParams = (HashMap)savedInstanceState.getSerializable("authOidcParams");
            this.appName = savedInstanceState.getString("authAppName");
            this.verifier = savedInstanceState.getString("authVerifier");
            this.authCode = savedInstanceState.getString("code");
            this.serviceType = savedInstanceState.getString("authServiceType");
            this.linkChannelId = savedInstanceState.getString("authLinkChannelId");
            this.multiAppLink = savedInstanceState.getString("authMultiAppLink");
        }
    }

    /**
     * Replaces any earlier callback, because all instances share one slot.
     */
    public static void setCallback(AuthResultCallback callback) {
        CustomTabAuthResultActivity.callback = callback;
    }

    public static AuthResultCallback getAuthCallback() {
        return callback;
    }

    public static void clearCallback() {
        callback = null;
    }

    /**
     * Marks authStarted before knowing whether bind succeeded, so a later resume of this instance
     * always goes to result handling. Returns false when no Custom Tabs service could be bound.
     */
    private boolean bindCustomTabSession() {
        sessionHelper = new CustomTabSessionHelper();
        sessionHelper.setListener(this);
        boolean isCustomTabAvailable = sessionHelper.bind(this);
        this.authStarted = true;
        return isCustomTabAvailable;
    }

    @Override
    public void onDisconnected() {
    }

    @Override
    public void onConnected() {
        // Runs after bind once the service connects. The tab intent is built on the bound session
        // and given the stored authorize URL.
        SsoLog.debug(SsoLog.getTag(), "[chrome]request url:" + this.requestUrl);
        CustomTabsSession session = sessionHelper.getSession();
        CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();
        customTabsIntent.intent.setData(Uri.parse(this.requestUrl));
        this.startActivity(customTabsIntent.intent);
    }

    private void handleAuthorizationResult() {
        SsoLog.debug(SsoLog.getTag(), "handleUnifiedAuthorization");
        Uri uri = this.getIntent().getData();
        if (uri != null) {
            try {
                // The redirect's query, kept percent-encoded, for example code=abc&state=xyz.
                String resultString = uri.getEncodedQuery();
                SsoLog.debug(SsoLog.getTag(), "resultString:" + resultString);
                if (TextUtils.isEmpty(resultString)) {
                    throw new SsoException(SsoErrorCode.COMMON_ERROR_RESULT_NON_STANDARD, new Exception("resultString isEmpty"), null, null, null);
                }
                // These are plain substring tests. A query containing both "code" and "error"
                // takes this branch, where parseAuthCode rejects a non-empty error value. A query
                // containing neither reports nothing, and onResume just finishes.
                if (resultString.contains("code")) {
                    LoginWithWebviewParam loginWithWebviewParam = new LoginWithWebviewParam();
                    loginWithWebviewParam.setServiceType(this.serviceType);
                    loginWithWebviewParam.setCode(this.authCode);
                    // Mirrors createLoginIntent, which stores the link channel values only for
                    // these two service types.
                    if ("85".equals(this.serviceType) || "87".equals(this.serviceType)) {
                        loginWithWebviewParam.setLinkChannelID(this.linkChannelId);
                        loginWithWebviewParam.setMultiAppLinkCode(this.multiAppLink);
                    }

                    String code = this.parseAuthCode(resultString);
                    // onComplete forwards the requester's error code and map to the static
                    // callback; the other three callbacks do nothing.
                    SsoLoginRequester requester = new SsoLoginRequester(this.context, this.oidcParams, this.appName, new SsoLoginRequester.ResultCallback2() {
                        @Override
                        public void onComplete(SsoErrorCode errorCode, HashMap<String, String> hashMap) {
                            if (getAuthCallback() != null) {
                                getAuthCallback().onAuthError(errorCode, hashMap);
                            }

                        }

                        @Override
                        public void onCompleteWithLoginId(SsoErrorCode errorCode, HashMap<String, String> hashMap, String loginId) {
                        }

                        @Override
                        public void onCompleteWithTokens(SsoErrorCode errorCode, HashMap<String, Object> hashMap, List<SSOToken> list) {
                        }

                        @Override
                        public void onServiceTypeChanged(LoginWithWebviewParam loginWithWebviewParam, String serviceType) {
                        }
                    });
                    // Exchanges the code parsed from the redirect, together with the verifier
                    // stored at launch.
                    requester.unifiedTokenWithCode(code, loginWithWebviewParam, this.verifier);
                } else if (resultString.contains("error")) {
                    this.finish();
                    // The exception thrown here is caught below, where the callback is still null,
                    // so nothing is reported.
                    if (callback == null) {
                        throw new SsoException(SsoErrorCode.COMMON_ERROR_UNKNOWN, new Exception("ssoAuthResultCallback is null"), null, null, null);
                    }

                    String jsonString = DeviceInfo2.parseQueryToJson(resultString);
                    HashMap<String, String> errorInfo = JsonUtil.fromJson(jsonString, HashMap.class);
                    String error = errorInfo.get("error");
                    LoginWithWebviewParam loginWithWebviewParam = new LoginWithWebviewParam();
                    if (TextUtils.isEmpty(error)) {
                        throw new SsoException(SsoErrorCode.COMMON_ERROR_RESULT_NON_STANDARD, new Exception("errorCode isEmpty"), null, null, null);
                    }

                    // Any other error value goes to the caller with the parsed query map as
                    // extras. For example, error=3803 sets service type "20" and calls
                    // onAuthSuccess, not onAuthError.
                    if (!"3801".equals(error) && !"3802".equals(error) && !"3803".equals(error)) {
                        callback.onAuthError(SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR, errorInfo);
                    } else {
                        // These server error codes are mapped to a service type for a follow-up login flow
                        if ("3801".equals(error)) {
                            loginWithWebviewParam.setServiceType("22");
                        } else if ("3803".equals(error)) {
                            loginWithWebviewParam.setServiceType("20");
                        } else {
                            loginWithWebviewParam.setServiceType("23");
                        }

                        callback.onAuthSuccess(loginWithWebviewParam);
                    }
                }
            } catch (SsoException ssoException) {
                // SsoException carries its own code and extras, such as the channel map from
                // parseAuthCode's server-error case.
                SsoLog.error(SsoLog.getTag(), ssoException.getMessage());
                if (callback != null) {
                    callback.onAuthError(ssoException.getError(), ssoException.getExtras());
                }
            } catch (Exception exception) {
                SsoLog.error(SsoLog.getTag(), exception.getMessage());
                // Other failures, such as a JSON parse error, are reported with the exception and
                // then passed on as COMMON_ERROR_UNKNOWN.
                SsoErrorCode error = createError(SsoErrorCode.COMMON_ERROR_UNKNOWN, exception, null, null);
                if (callback != null) {
                    callback.onAuthError(error, null);
                }
            }

        }
    }

    /**
     * SneakyThrows lets the SsoExceptions below escape without a throws clause;
     * handleAuthorizationResult catches them. Text not wrapped in braces gives NETWORK_ERROR with
     * the text. Unparsable or null JSON, or an empty code, gives RESULT_TYPE_ERROR. A non-empty
     * error value gives SERVER_RESULT_ERROR carrying the whole map.
     */
    @SneakyThrows
    private String parseAuthCode(String resultString) {
        String jsonString = DeviceInfo2.parseQueryToJson(resultString);
        if (jsonString.trim().startsWith("{") && jsonString.trim().endsWith("}")) {
            HashMap channelData;
            try {
                channelData = JsonUtil.fromJson(jsonString, HashMap.class);
            } catch (Exception e) {
                throw new SsoException(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, e, null, null, null);
            }

            if (channelData == null) {
                throw new SsoException(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, new Exception("channelData is null"), null, null, null);
            }

            // An error key whose value is the empty string is ignored, and the code is still read.
            if (channelData.containsKey("error") && !"".equals(channelData.get("error"))) {
                throw new SsoException(SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR, channelData);
            }

            String code = (String)channelData.get("code");
            if (TextUtils.isEmpty(code)) {
                throw new SsoException(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, new Exception("KEY_AUTH_CODE is null"), null, null, null);
            } else {
                return code;
            }
        } else {
            throw new SsoException(SsoErrorCode.COMMON_ERROR_NETWORK_ERROR, new Exception("result:" + jsonString), null, null, null);
        }
    }

    /**
     * Called when the activity resumes after the tab with no redirect data.
     */
    private void handleCanceled() {
        SsoLog.debug(SsoLog.getTag(), "handleAuthorizationCanceled");
        if (callback != null) {
            callback.onAuthError(SsoErrorCode.COMMON_ERROR_USER_CANCEL, null);
        }

    }

    /**
     * Reports the detailed failure on the given error value and returns that same value, so a
     * caller can report and pass it on in one expression.
     */
    private static SsoErrorCode createError(SsoErrorCode error, Throwable throwable, String description, String errorUri) {
        error.reportDetailed(throwable, description, errorUri, null);
        return error;
    }

    public static Intent createLoginIntent(Context context, SSORequest request, HashMap<String, String> oidcParam, String appName, String code, String verifier, String serviceType) {
        // The authorize URL is built from the request's query string; restoreState later reads it
        // back as requestUrl.
        String url = DefaultConstants.getHostUrl() + "/auth/authorize.do" + "?" + request.getQueryString();
        Intent authResultIntent = new Intent(context, CustomTabAuthResultActivity.class);
        authResultIntent.setAction(ACTION_LOGIN);
        authResultIntent.putExtra(KEY_AUTH_URL, url);
        authResultIntent.putExtra(KEY_OIDC_PARAMS, oidcParam);
        authResultIntent.putExtra(KEY_APP_NAME, appName);
        authResultIntent.putExtra(KEY_VERIFIER, verifier);
        // Stored under the literal "code", the same key restoreState and onSaveInstanceState use
        // for authCode.
        authResultIntent.putExtra("code", code);
        authResultIntent.putExtra(KEY_SERVICE_TYPE, serviceType);
        // Link channel values are stored only for service types "85" and "87";
        // handleAuthorizationResult reads them back under the same condition.
        if ("85".equals(serviceType) || "87".equals(serviceType)) {
            authResultIntent.putExtra(KEY_LINK_CHANNEL_ID, request.getBodyData().getLinkChannelID());
            authResultIntent.putExtra(KEY_MULTI_APP_LINK, request.getBodyData().getMultiAppLinkCode());
        }

        authResultIntent.setFlags(872415232);
        return authResultIntent;
    }

    /**
     * Carries the redirect URI as intent data, which onResume checks to tell a result from a
     * cancel.
     */
    public static Intent createResultIntent(Context context, Uri data) {
        Intent resultIntent = new Intent(context, CustomTabAuthResultActivity.class);
        resultIntent.setData(data);
        resultIntent.addFlags(603979776);
        return resultIntent;
    }

    public interface AuthResultCallback {
        void onAuthSuccess(LoginWithWebviewParam loginWithWebviewParam);

        void onAuthError(SsoErrorCode errorCode, HashMap<String, String> errorMap);
    }

    /**
     * Runs verifySsl on a worker thread and onVerifyResult on the main thread, where it may start
     * the tab or finish the activity. The fields hold the URL, the failure and the open resources
     * of that run.
     */
    public class SslVerifyTask extends AsyncTask<String, Void, Boolean> {
        private String url;
        private Throwable error;
        private HttpsURLConnection connection;
        private InputStream stream;

        private SslVerifyTask() {
        }

        @Override
        public Boolean doInBackground(String... params) {
            return this.verifySsl(params);
        }

        // SSL verification is never skipped
        private boolean isSslSkipped() {
            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            this.onVerifyResult(result);
        }

        /**
         * Returns true for non-https URLs without any check. For https, a plain socket handshake
         * is checked with the default hostname verifier. A request is then sent through an
         * SSLContext built with SslTrustManager, and opening its input stream must succeed.
         */
        public Boolean verifySsl(String... params) {
            this.url = params[0];
            if (this.isSslSkipped()) {
                return Boolean.TRUE;
            } else if (this.url.startsWith("https://")) {
                TrustManager[] trustManagers = new TrustManager[]{new SslTrustManager()};
                Boolean result;
                try {
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    sslContext.init(null, trustManagers, null);
                    URL u = new URL(this.url);
                    SocketFactory socketFactory = SSLSocketFactory.getDefault();
                    int port = u.getPort() > 0 ? u.getPort() : 443;
                    SSLSocket sslSocket = (SSLSocket)socketFactory.createSocket(u.getHost(), port);
                    HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                    // getSession runs the handshake. On failure it returns an invalid session
                    // rather than throwing, so the hostname check then fails.
                    SSLSession session = sslSocket.getSession();
                    boolean hvResponse = hv.verify(u.getHost(), session);

                    try {
                        sslSocket.close();
                    } catch (Exception closeException) {
                        SsoLog.warn("exception=" + closeException.toString());
                    }

                    if (hvResponse || DefaultConstants.testMode) {
                        this.connection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(u.openConnection());
                        this.connection.setSSLSocketFactory(sslContext.getSocketFactory());
                        this.connection.setHostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                if (DefaultConstants.testMode) {
                                    return true;
                                } else {
                                    HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
                                    return hv.verify(hostname, session);
                                }
                            }
                        });
                        // Opening the stream sends the request; a not-found status throws
                        // FileNotFoundException, caught below.
                        this.stream = this.connection.getInputStream();
                        this.connection.disconnect();
                        this.stream.close();
                        return Boolean.TRUE;
                    }

                    // Reached when the hostname check fails. It returns false with no error
                    // recorded, so the reported error gets a null throwable.
                    result = Boolean.FALSE;
                } catch (SSLHandshakeException handshakeException) {
                    SsoLog.error(handshakeException.getMessage());
                    // Each failure is kept in error so onVerifyResult can attach it, with the URL,
                    // to the SSL error it reports.
                    this.error = handshakeException;
                    return Boolean.FALSE;
                } catch (FileNotFoundException notFoundException) {
                    SsoLog.error(notFoundException.getMessage());
                    this.error = notFoundException;
                    return Boolean.FALSE;
                } catch (Exception exception) {
                    SsoLog.error(exception.getMessage());
                    this.error = exception;
                    return Boolean.FALSE;
                } finally {
                    // Runs on every exit, including the early true return, so the task keeps no
                    // open connection or stream afterwards.
                    if (this.connection != null) {
                        this.connection.disconnect();
                        this.connection = null;
                    }

                    if (this.stream != null) {
                        try {
                            this.stream.close();
                            this.stream = null;
                        } catch (IOException ioException) {
                            SsoLog.error(ioException.getMessage());
                        }
                    }

                }

                return result;
            } else {
                return Boolean.TRUE;
            }
        }

        /**
         * Each branch of verifySsl returns a non-null Boolean. On success the tab session is
         * bound. If binding fails, the caller is told to continue with service type "11" when the
         * token database holds any tokens, else "10", and the activity finishes.
         */
        public void onVerifyResult(Boolean result) {
            if (result) {
                SsoLog.debug(SsoLog.getTag(), "SSL verify success.");
                if (!CustomTabAuthResultActivity.startAuthFromActivity(CustomTabAuthResultActivity.this)) {
                    if (getAuthCallback() != null) {
                        LoginWithWebviewParam loginWithWebviewParam = new LoginWithWebviewParam();
                        if (SSOInterface.getDBHandler(CustomTabAuthResultActivity.getContext(CustomTabAuthResultActivity.this)).getAllTokens().size() > 0) {
                            loginWithWebviewParam.setServiceType("11");
                        } else {
                            loginWithWebviewParam.setServiceType("10");
                        }

                        getAuthCallback().onAuthSuccess(loginWithWebviewParam);
                    }

                    finish();
                }
            } else {
                SsoLog.debug(SsoLog.getTag(), "SSL verify fail.");
                if (getAuthCallback() != null) {
                    // The checked URL is passed as the description, together with the failure kept
                    // in error.
                    SsoErrorCode error = createError(SsoErrorCode.COMMON_ERROR_SSL_VERIFY_ERROR, this.error, this.url, null);
                    getAuthCallback().onAuthError(error, null);
                }

                finish();
            }

        }
    }

    /**
     * Static entry the task uses to bind the session on the given activity.
     */
    public static boolean startAuthFromActivity(CustomTabAuthResultActivity context) {
        return context.bindCustomTabSession();
    }

    public static AuthResultCallback getCurrentCallback() {
        return callback;
    }

    @SneakyThrows
    public static SSORequest buildRequest(Context context, HashMap<String, String> oidcParam, LoginWithWebviewParam loginWithWebviewParam, String appName, String sessionKey, String rsaPublicKey) {
        // Preconditions: oidcParam and loginWithWebviewParam are non-null and sessionKey is
        // non-empty. Otherwise it throws COMMON_ERROR_INVAILD_PARAM with all three values in the
        // message.
        if (oidcParam != null && loginWithWebviewParam != null && !TextUtils.isEmpty(sessionKey)) {
            PrefStore prefStore = new PrefStore(context);
            // The key id may be absent, in which case null is passed to kid.
            String rsaKid = prefStore.getString("PREF_RSA_KID", null);
            String deviceName = DeviceInfo2.getDeviceName(context);
            String serviceType = loginWithWebviewParam.getServiceType();
            String hashedDmid = null;
            String deviceId;
            // Service types "90", "93" and "85" also send the stored device id, encrypted with
            // rsaPublicKey, as hashedDmid, creating an id first when none is stored. Every other
            // type sends null there.
            if (!"90".equals(serviceType) && !"93".equals(serviceType) && !"85".equals(serviceType)) {
                deviceId = DeviceInfo2.getOrCreateDeviceId(context, true);
            } else {
                deviceId = DeviceInfo2.getStoredDeviceId(context);
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = DeviceInfo2.getOrCreateDeviceId(context, true);
                }

                try {
                    AesCipher aesCipher = new AesCipher(rsaPublicKey);
                    hashedDmid = aesCipher.encrypt(deviceId);
                } catch (Exception e) {
                    throw new SsoException(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e, null, null, null);
                }

                // In every branch, the plain device id in the request comes from
                // getOrCreateDeviceId.
                deviceId = DeviceInfo2.getOrCreateDeviceId(context, true);
            }

            String serialNumber = DeviceInfo2.getSerialNumber(context);
            SSORequest ssoRequest = (new SSORequest.SSORequestBuilder(oidcParam, serialNumber, deviceId, hashedDmid, appName, loginWithWebviewParam)).sessionKey(sessionKey).ssoSessions().serviceType().deviceName(deviceName).addCodeVerifier().addCodeChallenge().kid(rsaKid).ssoLoginId().setAccessToken().channelId().build();
            // Validation uses the service type as it stands in the built request body.
            boolean validate = RequestValidator.validateRequest(ssoRequest, ssoRequest.getBodyData().getServiceType());
            if (!validate) {
                throw new SsoException(SsoErrorCode.COMMON_ERROR_INVAILD_PARAM);
            } else {
                return ssoRequest;
            }
        } else {
            SsoErrorCode error = createError(SsoErrorCode.COMMON_ERROR_INVAILD_PARAM, new Exception("oidcParam:" + oidcParam + ", loginWithWebviewParam:" + loginWithWebviewParam + ", sessionKey:" + sessionKey), null, null);
            throw new SsoException(error);
        }
    }

    /**
     * Returns the context field set in onCreate; it is null before onCreate runs.
     */
    public static Context getContext(CustomTabAuthResultActivity authResultActivity) {
        return authResultActivity.context;
    }
}
