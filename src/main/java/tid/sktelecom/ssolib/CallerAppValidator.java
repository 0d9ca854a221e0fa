/*
 * Checks a calling app with the SSO server and starts third-party token sync and login.
 * verifyCallerApp fetches RSA keys, then builds an SSORequest from OIDC client data, device info,
 * an RSA-wrapped AES session key and an HMAC over client id, package signing hash and timestamp.
 * It posts that request to /sso/api/v1/clientvalidate.do and decrypts and stores each returned
 * token set with the same AES key. An instance keeps context, extra params and callback for
 * start2, which runs TokenSyncThread. The thread clears stored tokens and requests a sync with
 * action 4, and its callback then logs in with the synced tokens or falls back to webview login on
 * the main thread.
 */
package tid.sktelecom.ssolib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.PublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.HmacSigner;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.RequestValidator;
import tid.sktelecom.ssolib.common.RsaHelper;
import tid.sktelecom.ssolib.common.UrlSafeBase64;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.http.HttpSyncClient;
import tid.sktelecom.ssolib.manager.ServiceConnectionManager;
import tid.sktelecom.ssolib.model.HttpSyncResponse;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSOExtendedResponse;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOThirdPartyRequest;
import tid.sktelecom.ssolib.model.SSOToken;
import tid.sktelecom.ssolib.service.SyncDelegate;

public class CallerAppValidator {
    /**
     * Held only so start2 can hand them to TokenSyncThread; extraParams must carry client_id,
     * client_secret and nonce, which the thread reads by those keys.
     */
    private Context context;
    private HashMap<String, String> extraParams;
    private SSOInterface.ResultCallback callback;

    // start param info
    public CallerAppValidator(Context context, HashMap<String, String> extraParams, SSOInterface.ResultCallback callback) {
        this.context = context;
        this.extraParams = extraParams;
        this.callback = callback;
    }

    // start token sync and login on a background thread
    public void start2() {
        // Returns at once; the outcome reaches the caller only through the callback, from the sync
        // delegate and possibly from a main-thread post.
        new TokenSyncThread(context, extraParams, callback).start();
    }

    /**
     * Returns true only when the server answers with no error code, validate_yn is "Y", a token
     * set list is present and decrypting every entry finishes without an exception. Every other
     * path, including a failed key fetch or failed AES or RSA setup, returns false.
     */
    public static boolean verifyCallerApp(Context context, String clientAppName, SSOThirdPartyRequest ssoThirdPartyRequest) {
        // One timestamp is used for the HMAC message, the body timestamp and every elapsed-time
        // log, so the signed time and the sent time match.
        long startTime_ = System.currentTimeMillis();
        boolean retval = false;
        SSORequest ssoRequestAllinOne = new SSORequest();
        // 0. set rsa key ( key exchange )
        SsoErrorCode res = SSOInterface.fetchRsaKeysSync(ssoRequestAllinOne);
        // Without a successful key exchange the RSA modulus, exponent and key id read below could
        // be absent, so the method stops here with false.
        if (SsoErrorCode.COMMON_SUCCESS != res) return retval;

        // step1. client app validation: SSORequest
        // 1-0. param
        SSORequest ssoRequest = new SSORequest();
        // Package name of the app hosting this library; it goes into device info and performance
        // logs, while clientAppName is the app being checked.
        String pkg = context.getApplicationInfo().packageName;
        // 1-1. oidc
        HashMap<String, String> oidc = new HashMap<String, String>();
        oidc.put("client_id", ssoThirdPartyRequest.getClientId());
        oidc.put("client_secret", ssoThirdPartyRequest.getClientSecret());
        oidc.put("nonce", ssoThirdPartyRequest.getNonce());
        ssoRequest.setClientType("ANDROID");
        ssoRequest.setOidc(oidc);
        // 1-2. device Info 설정
        ssoRequest.getDeviceInfo().setImei(DeviceInfo2.getSerialNumber(context));
        ssoRequest.getDeviceInfo().setDeviceId(DeviceInfo2.getOrCreateDeviceId(context, false));
        ssoRequest.getDeviceInfo().setAppName(pkg);
        // 1-3. body Info 설정
        String mUnifiedDeviceId = "";
        String mSessionKey = "";
        String mAesKey = "";
        PrefStore preferences = new PrefStore(context);
        try {
            // A null key makes AesCipher hold a key of its own; that key wraps the device id, is
            // sent RSA-encrypted as the session key, and is kept in mAesKey to decrypt the
            // server's tokens.
            AesCipher aesCipher = new AesCipher(null);
            // Rebuilds the server public key from the modulus and exponent stored in preferences
            // by the key exchange step.
            PublicKey pubKey = RsaHelper.createPublicKey(
                    preferences.getString("PREF_RSA_MODULUS", ""),
                    preferences.getString("PREF_RSA_EXPONENT", ""));
            mSessionKey = RsaHelper.encrypt(aesCipher.getKey(), pubKey);
            mUnifiedDeviceId = aesCipher.encrypt(DeviceInfo2.getStoredDeviceId(context));
            mAesKey = aesCipher.getKey();
        } catch (Exception e) {
            SsoLog.warn(e.toString());
            // Any failure building the key or encrypting aborts validation before a request is
            // sent.
            return retval;
        }

        ssoRequest.getBodyData().setClientAppName(clientAppName);

        // The signing hash of clientAppName is URL-safe Base64 encoded and then turned into a
        // positive big-integer string, the form embedded in the signed message.
        String packageSigningHashBigIntString = RsaHelper.toPositiveBigIntString(UrlSafeBase64.encode(DeviceInfo2.getPackageSignatureHash(context, clientAppName)));
        StringBuilder sb = new StringBuilder();
        sb.append(ssoThirdPartyRequest.getClientId());
        sb.append("#T");
        sb.append(packageSigningHashBigIntString);
        sb.append("#I");
        sb.append(startTime_);
        sb.append("#D");
        // Example: client id "abc", hash string "123", startTime_ 1000 gives "abc#T123#I1000#D".
        String message = sb.toString();
        String seed = "CLIENT_APP_HASH_SECRET_PLACEHOLDER";

        String hashString = "";
        HmacSigner hmy = new HmacSigner();
        try {
            // If signing throws, only a warning is logged and hashString keeps its initial value,
            // so the request is still sent.
            hashString = hmy.sign(message, seed);
        } catch (Exception e) {
            SsoLog.warn(e.toString());
        }

        // The key id tells the server which RSA key pair encrypted the session key; it is null
        // when none was stored.
        ssoRequest.getBodyData().setKID(preferences.getString("PREF_RSA_KID", null));
        ssoRequest.getBodyData().setUnifiedDeviceId(mUnifiedDeviceId);
        ssoRequest.getBodyData().setSessionKey(mSessionKey);
        ssoRequest.getBodyData().setClientAppHash(hashString);
        ssoRequest.getBodyData().setTimestamp(Long.toString(startTime_));
        SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "verifyCallerApp", "start", pkg,
                new StringBuilder().append("/sso/api/v1/clientvalidate.do,").append(System.currentTimeMillis() - startTime_).toString());

        // The clone is what gets sent, while the original is what validateRequest examines; if
        // validation fails nothing is sent and the method returns false.
        SSORequest newSsoRequest = (SSORequest) ssoRequest.clone();
        if (RequestValidator.validateRequest(ssoRequest, "/sso/api/v1/clientvalidate.do")) {
            HttpSyncClient client = new HttpSyncClient(context);
            client.setUrl("/sso/api/v1/clientvalidate.do");
            client.addParamsJson(newSsoRequest.getJsonString());
            // A null response or a null result both count as a failed call and only log.
            HttpSyncResponse res2 = client.send();

            // 결과를 분석하고, 토큰을 저장한다.
            if (res2 != null && null != res2.getResult()) {
                SSOExtendedResponse response = JsonUtil.fromJson(res2.getResult(), SSOExtendedResponse.class);
                if (null != response) {
                    // A non-empty error code means the server rejected the request, so no tokens
                    // are read.
                    if (null != response.getErrorCode() && !"".equals(response.getErrorCode())) {
                        //에러발생 (response.getErrorCode())
                        SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "verifyCallerApp", "response.getErrorCode()=" + response.getErrorCode(), pkg,
                                new StringBuilder().append("/sso/api/v1/applist.do,").append(System.currentTimeMillis() - startTime_).toString());
                    } else {
                        // response data
                        String validate_yn = response.getValidateYn();
                        // The token set list is round-tripped through JSON to get a typed list of
                        // SSOTokenSet objects.
                        List<SSOExtendedResponse.SSOTokenSet> ssoTokenSetList = JsonUtil.fromJsonArray(JsonUtil.toJson(response.getSsoTokenSetList()), SSOExtendedResponse.SSOTokenSet[].class);
                        if (null != ssoTokenSetList && "Y".equals(validate_yn)) {
                            try {
                                // Uses the AES key sent as the session key above, since the server
                                // encrypts each returned token with it.
                                AesCipher aesCipher = new AesCipher(mAesKey);
                                for (int cnt = 0; cnt < ssoTokenSetList.size(); cnt++) {
                                    SSOExtendedResponse.SSOTokenSet ssoTokenSet = ssoTokenSetList.get(cnt);
                                    // token info set
                                    String ssoToken = aesCipher.decrypt(ssoTokenSet.getSSOToken());
                                    String ssoType = ssoTokenSet.getSSOLoginID();
                                    String ssoId = ssoTokenSet.getSSOSessionID();
                                    String ssoCertType = ssoTokenSet.getSSORealYN();
                                    String ssoCreateDate = ssoTokenSet.getSSOCreateDate();
                                    String ssoMdnId = DeviceInfo2.trimToEmpty(ssoTokenSet.getSsoMdnId());
                                    String email_verified_yn = DeviceInfo2.trimToEmpty(ssoTokenSet.getEmailVerifiedYn());
                                    String mdn_verified_yn = DeviceInfo2.trimToEmpty(ssoTokenSet.getMdnVerifiedYn());
                                    // fall back to createDate
                                    if (null == ssoCreateDate) {
                                        ssoCreateDate = ssoTokenSet.getCreateDate();
                                    }
                                    // 토큰 결과가 정상인경우 db에 저장
                                    if (null != ssoToken) {
                                        // All four identifying fields are needed to save a token;
                                        // an entry missing any of them is skipped and logged, and
                                        // the loop goes on.
                                        if (null != ssoType && null != ssoId && null != ssoCertType && null != ssoCreateDate) {
                                            long tokenCreateTime = 0l;
                                            try {
                                                // The create date is a 14-character yyyyMMddHHmmss
                                                // string turned into epoch milliseconds.
                                                tokenCreateTime = DeviceInfo2.parseDateToMillis("yyyyMMddHHmmss", ssoCreateDate);
                                            } catch (ParseException e) {
                                                SsoLog.error(e.getMessage());
                                                // An unparsable date does not drop the token; the
                                                // current time is stored as its creation time.
                                                tokenCreateTime = System.currentTimeMillis();
                                            }
                                            SSOInterface.getDBHandler(context).saveToken(
                                                    ssoType,
                                                    ssoId,
                                                    ssoToken,
                                                    ssoCertType,
                                                    tokenCreateTime, false,
                                                    ssoMdnId, email_verified_yn, mdn_verified_yn);
                                        } else {
                                            SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "verifyCallerApp", "validate_yn=" + response.getValidateYn(), pkg,
                                                    new StringBuilder().append("/sso/api/v1/clientvalidate.do,").append(System.currentTimeMillis() - startTime_).toString());
                                        }
                                    } else {
                                        SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "verifyCallerApp", "validate_yn=" + response.getValidateYn(), pkg,
                                                new StringBuilder().append("/sso/api/v1/clientvalidate.do,").append(System.currentTimeMillis() - startTime_).toString());
                                    }
                                }
                                // Reached after the loop, however many entries were saved, as long
                                // as nothing threw.
                                retval = true;
                            } catch (Exception ignored) {
                                // Any exception inside the loop, such as a decrypt failure,
                                // abandons the remaining entries and leaves retval false, though
                                // tokens saved before it stay stored.
                                SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "verifyCallerApp", "validate_yn=" + response.getValidateYn(), pkg,
                                        new StringBuilder().append("/sso/api/v1/clientvalidate.do,").append(System.currentTimeMillis() - startTime_).toString());
                            }
                        } else {
                            SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "verifyCallerApp", "validate_yn=" + response.getValidateYn(), pkg,
                                    new StringBuilder().append("/sso/api/v1/clientvalidate.do,").append(System.currentTimeMillis() - startTime_).toString());
                        }
                    }
                } else {
                    SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "verifyCallerApp", "fail:response=null", pkg,
                            new StringBuilder().append("/sso/api/v1/clientvalidate.do,").append(System.currentTimeMillis() - startTime_).toString());
                }
            } else {
                SsoLog.logPerformance(DefaultConstants.PERFORMANCE_TAG_PREFIX, "verifyCallerApp", "fail:res=null or result=null", pkg,
                        new StringBuilder().append("/sso/api/v1/clientvalidate.do,").append(System.currentTimeMillis() - startTime_).toString());
            }
        }
        // Reached with false on every path that does not set retval inside the token loop.
        return retval;
    }

    // thirdparty client -> token sync -> new third party login

    public class TokenSyncThread extends Thread {
        /**
         * Copies of the outer instance's values; params provides client credentials and is passed
         * on to either login path.
         */
        private Context context;
        private HashMap<String, String> params;
        private SSOInterface.ResultCallback callback;

        public TokenSyncThread(Context context, HashMap<String, String> params, SSOInterface.ResultCallback callback) {
            this.context = context;
            this.params = params;
            this.callback = callback;
        }

        /**
         * Order matters: the delegate is built first, stored tokens are cleared, then StartSync is
         * called, so the callback's token count reflects the database after this sync.
         */
        public void run() {
            // One SSOInterface instance is captured by the delegate and used for whichever login
            // path the sync result selects.
            final SSOInterface ssoi = new SSOInterface();

            // start service ( handle data after tokenSync )
            final ServiceConnectionManager serviceConnection = new ServiceConnectionManager(context,
                    new SyncDelegate() {
                        // Only action 4, the code this thread passes to StartSync, is handled;
                        // status and result are logged and otherwise not used.
                        public void syncStatus(final int action, boolean status, String[] result) {
                            SsoLog.debug("SyncTokenTask syncType=" + action + ", Status=" + status + ", Value=" + result);
                            // 4: third-party token sync
                            if (action == 4) {
                                SsoLog.debug("_GET_3RD_, run internalSsoLogin after GET_3RD");
                                // Reads what the sync wrote; an empty database means no reusable
                                // login exists.
                                ArrayList<SSOToken> tokenList = SSOInterface.getDBHandler(context).getAllTokens();
                                if (tokenList.size() == 0) {
                                    SsoLog.debug("_GET_3RD_, token list empty.... loginWithWebview");
                                    // Webview login is posted to the main looper because it starts
                                    // UI work and this callback may run on another thread.
                                    Handler mHandler = new Handler(Looper.getMainLooper());
                                    mHandler.post(new Runnable() {
                                        public void run() {
                                            LoginWithWebviewParam param = new LoginWithWebviewParam();
                                            // Service type "10" is set on the webview login
                                            // parameters for this path.
                                            param.setServiceType("10");
                                            SSOInterface.lastResult = ssoi.startWebviewLogin(params, param, callback);
                                            if (SSOInterface.lastResult != SsoErrorCode.COMMON_SUCCESS) {
                                                // On a non-success start the request is ended here,
                                                // because no webview flow will report through the
                                                // callback.
                                                SSOInterface.finishRequest(callback);
                                            }
                                        }
                                    });
                                } else {
                                    SsoLog.debug("_GET_3RD_, token list not empty.... internalSsoLogin");
                                    // Tries SSO login with the synced tokens; the result is also
                                    // kept in SSOInterface.lastResult.
                                    SSOInterface.lastResult = ssoi.loginWithTokenList(context, params, tokenList, callback);
                                    if (SSOInterface.lastResult != SsoErrorCode.COMMON_SUCCESS) {
                                        // finishRequest always runs on the main thread: directly
                                        // when already on it, otherwise through a posted Runnable.
                                        if (Looper.myLooper() == Looper.getMainLooper()) {
                                            SSOInterface.finishRequest(callback);
                                        } else {
                                            Handler mHand = new Handler(Looper.getMainLooper());
                                            mHand.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    SSOInterface.finishRequest(callback);
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    });
            // Resets the manager's token set before syncing.
            serviceConnection.setMyTokens(null);
            // Empties the local token database so only tokens from this sync decide the login path
            // later.
            SSOInterface.getDBHandler(context).clearTokens(false);
            // Read only for logging; the count is checked again in the delegate after the sync.
            ArrayList<SSOToken> tokenList = SSOInterface.getDBHandler(context).getAllTokens();
            if (null != tokenList && tokenList.size() > 0) {
                SsoLog.warn("_GET_3RD_, token database is not empty! count=" + tokenList.size());
            } else {
                SsoLog.warn("_GET_3RD_, token database is empty!");
            }
            // The sync request carries the client credentials from params, the host URL from
            // DefaultConstants and a fresh millisecond timestamp.
            SSOThirdPartyRequest ssoThirdPartyRequest = new SSOThirdPartyRequest();
            ssoThirdPartyRequest.setClientId(params.get("client_id"));
            ssoThirdPartyRequest.setClientSecret(params.get("client_secret"));
            ssoThirdPartyRequest.setNonce(params.get("nonce"));
            ssoThirdPartyRequest.setServerUrl(DefaultConstants.getHostUrl());
            ssoThirdPartyRequest.setTimestamp(Long.toString(System.currentTimeMillis()));
            String jsonString = ssoThirdPartyRequest.getJsonString();
            // The array pairs action 4 with the JSON request; the same action code comes back to
            // syncStatus when the sync ends.
            serviceConnection.StartSync(new Object[]{4, jsonString});
        }
    }
}
