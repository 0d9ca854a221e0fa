/*
 * Sends login requests to an SSO server and passes each outcome to a ResultCallback2. Apart from
 * the key fetch itself, each request carries a fresh AES session key encrypted with an RSA public
 * key whose kid, modulus and exponent are kept in PrefStore. requestLoginIdList and
 * requestAutoLogin first fetch that key through RsaKeyCallback when no kid is stored, and the
 * requestType field tells that callback which step to resume. The per-request callbacks keep the
 * plain session key, decrypt tokens in the reply and save them through the SSOInterface database
 * handler. Server codes from DefaultConstants, or fixed codes in fidoLogin, can instead hand the
 * parameters back through onServiceTypeChanged so the caller can retry with another service type.
 */
package tid.sktelecom.ssolib;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.security.PublicKey;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.JsonUtil;
import tid.sktelecom.ssolib.common.RequestValidator;
import tid.sktelecom.ssolib.common.RsaHelper;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.exception.SsoException;
import tid.sktelecom.ssolib.http.CallbackWrapper;
import tid.sktelecom.ssolib.http.HttpCallback;
import tid.sktelecom.ssolib.http.HttpConnector;
import tid.sktelecom.ssolib.model.LoginWithWebviewParam;
import tid.sktelecom.ssolib.model.SSOExtendedResponse;
import tid.sktelecom.ssolib.model.SSORequest;
import tid.sktelecom.ssolib.model.SSOResponse;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * Shares its context, OIDC parameters, app name, callback and PrefStore across all requests it
 * sends. One instance can run several flows, and the most recently called entry point sets
 * requestType for any key fetch still in progress.
 */
public class SsoLoginRequester {

    private Context context;
    /**
     * Copied into each request by createRequest or buildRequest. buildRequest rejects a null map
     * with COMMON_ERROR_INVAILD_PARAM, while createRequest does no check.
     */
    private HashMap<String, String> oidcParam;
    private String appName;
    /**
     * May be null. Every result path checks it before calling, so a null callback simply drops
     * results.
     */
    private ResultCallback2 callback;
    /**
     * Holds the RSA key triple under PREF_RSA_KID, PREF_RSA_MODULUS and PREF_RSA_EXPONENT, plus
     * PREF_VISIBLE_TYPE, which is written after successful logins.
     */
    private PrefStore prefs;
    /**
     * Set only by requestLoginIdList and requestAutoLogin. RsaKeyCallback reads it after the key
     * reply to choose between requestSsoToken and autoLoginWithToken.
     */
    private RequestType requestType;

    /**
     * Names the two flows that may have to fetch RSA keys before their real request.
     */
    public enum RequestType {
        REQUEST_AUTO_LOGIN,
        SERVER_SSO_LOGIN_ID_LIST
    }

    /**
     * Four result channels. onComplete carries an error code and string channel data.
     * onCompleteWithLoginId is used by unifiedTokenLogin, and onCompleteWithTokens by the SSO
     * token list reply. onServiceTypeChanged hands the parameters back when a server code calls
     * for a retry.
     */
    public interface ResultCallback2 {
        void onComplete(SsoErrorCode errorCode, HashMap<String, String> channelData);

        void onCompleteWithLoginId(SsoErrorCode errorCode, HashMap<String, String> channelData, String loginId);

        void onCompleteWithTokens(SsoErrorCode errorCode, HashMap<String, Object> channelData, List<SSOToken> tokens);

        /**
         * Receives the parameter object, possibly with its service type already rewritten,
         * together with the server code that triggered the retry.
         */
        void onServiceTypeChanged(LoginWithWebviewParam loginWithWebviewParam, String errorCode);
    }

    /**
     * Only stores its arguments and opens the PrefStore; no network call happens until an entry
     * point is invoked.
     */
    public SsoLoginRequester(Context context, HashMap<String, String> oidcParam, String appName, ResultCallback2 callback){

        this.context = context;
        this.oidcParam = oidcParam;
        this.appName = appName;
        this.callback = callback;
        prefs = new PrefStore(context);

    }

    /**
     * Requests the SSO token list for digestMd5, which is sent AES-encrypted to the ssotoken
     * endpoint. Results arrive through onCompleteWithTokens, or through onComplete on transport
     * and encryption failures.
     */
    public void requestLoginIdList(String digestMd5, boolean local) {

        requestType = RequestType.SERVER_SSO_LOGIN_ID_LIST;

        // RSA keys are fetched first when no key id is stored yet
        String kid = prefs.getString("PREF_RSA_KID", "");
        if ("".equals(kid)) {
            // digestMd5 goes into the loginid slot here, not the digestMd5 slot. RsaKeyCallback
            // passes loginid on to requestSsoToken, so the digest still reaches the token request
            // once the keys are stored.
            requestKeysAndLogin(oidcParam, null, digestMd5, local, false);
        } else {
            requestSsoToken(oidcParam, digestMd5, local);
        }
    }

    /**
     * Puts the digest in the digestMd5 slot with a null loginid and local false, because
     * RsaKeyCallback resumes autoLoginWithToken with digestMd5 and the autoLogin flag.
     */
    private void requestAutoLoginKeys(HashMap<String, String> oidcParam, String digestMd5, boolean autoLogin) {
        requestKeysAndLogin(oidcParam, digestMd5, null, false, autoLogin);
    }

    /**
     * autoLogin is passed on as the local argument of autoLoginWithToken. There it selects the
     * local token and becomes LocalAutoLoginYN; for example, true sends "Y".
     */
    public void requestAutoLogin(String digestMd5, boolean autoLogin) {
        requestType = RequestType.REQUEST_AUTO_LOGIN;
        String kid = prefs.getString("PREF_RSA_KID", "");
        if("".equals(kid))
            requestAutoLoginKeys(oidcParam, digestMd5, autoLogin);
        else
            autoLoginWithToken(oidcParam, digestMd5, autoLogin);
    }

    /**
     * Fetches the RSA key triple. It builds the base request, checks it with RequestValidator for
     * code "2003" and posts it to the keys endpoint. RsaKeyCallback receives every argument needed
     * to resume the original flow, plus the query string for error details. A failed check reports
     * COMMON_ERROR_INVAILD_PARAM at once and sends nothing.
     */
    private void requestKeysAndLogin(HashMap<String, String> oidcParam, String digestMd5, String loginid, boolean local, boolean autoLogin) {
        SSORequest request = createRequest(oidcParam);

        //verify param
        if (RequestValidator.validateRequest(request, "2003")) {
            HttpConnector conn = new HttpConnector(context);
            conn.setShowLoading(false);
            conn.putParams(request.getJsonString());
            conn.start("/auth/api/v1/keys.do", HttpConnector.SendType.SEND_TYPE_JSON,
                    new CallbackWrapper(new RsaKeyCallback(oidcParam, digestMd5, loginid, local, autoLogin,
                            request.getQueryString())));
        } else {
            if(callback!=null)
                callback.onComplete(SsoErrorCode.COMMON_ERROR_INVAILD_PARAM, null);
        }
    }

    /**
     * Handles the keys reply. On success it saves kid, modulus and exponent and resumes the flow
     * chosen by requestType; each failure ends as COMMON_ERROR_RSA_KEY_FAIL through onComplete.
     */
    public class RsaKeyCallback extends HttpCallback {
        private long requestTime;
        private HashMap<String, String> oidcParam;
        private String digestMd5;
        private String loginid;
        private boolean local;
        private boolean autoLogin;
        private String params;

        public RsaKeyCallback(HashMap<String, String> oidcParam, String digestMd5, String loginid, boolean local, boolean autoLogin, String params) {
            this.oidcParam = oidcParam;
            this.digestMd5 = digestMd5;
            this.loginid = loginid;
            this.local = local;
            this.autoLogin = autoLogin;
            this.requestTime = System.currentTimeMillis();
            this.params = params;
        }

        @Override
        public void onResponse(String code, String data) {


            boolean result = false;
            // Success needs an "OK" code, a parsed response and a null or empty error code. Any
            // other outcome leaves result false and reaches the generic failure below, with no
            // detail. A parse exception instead reports a detailed failure and returns, so only
            // one failure is delivered.
            if ("OK".equals(code)) {
                try {
                    SSOResponse response = JsonUtil.fromJson(data, SSOResponse.class);
                    if (response != null && (response.getErrorCode() == null || "".equals(response.getErrorCode()))) {

                        // All three values are saved together because every later step reads them
                        // back to rebuild the public key, and sends the kid alongside the
                        // encrypted session key.
                        prefs.putString("PREF_RSA_KID", response.getKid());
                        prefs.putString("PREF_RSA_MODULUS", response.getN());
                        prefs.putString("PREF_RSA_EXPONENT", response.getE());
                        result = true;
                    }
                } catch (Exception e) {
                    SsoLog.error(e.getMessage());
                    SsoErrorCode sec = applyError(SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL, e, null, null, params);
                    notifyCallback(sec, null);
                    return;
                }
            }

            //next step
            if(result){
                SsoLog.debug(SsoLog.getTag(),"getRSAKey success");
                // In the login id list flow, the loginid field holds the digest passed by
                // requestLoginIdList, which is why it goes in the digest position here.
                if(requestType==RequestType.SERVER_SSO_LOGIN_ID_LIST) {
                    requestSsoToken(oidcParam, loginid, local);
                }else
                    autoLoginWithToken(oidcParam,digestMd5,autoLogin);
            } else {
                notifyCallback(SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL, null);
            }

        }

        @Override
        public void onError(SsoErrorCode statusCode) {

            SsoLog.debug(SsoLog.getTag(), "getRSAKey fail");

            // Takes the transport detail (last exception and last request URI) from the status
            // code and re-reports it under COMMON_ERROR_RSA_KEY_FAIL, so callers see one code for
            // any key failure.
            tid.sktelecom.ssolib.ErrorResult er = statusCode.getDetail();
            SsoErrorCode sec = applyError(SsoErrorCode.COMMON_ERROR_RSA_KEY_FAIL, er.getLastException(), er.getLastRequestURI(), null, params);
            notifyCallback(sec, null);
        }

    }

    /**
     * Makes a new AES cipher, RSA-encrypts its key with the stored public key, and AES-encrypts
     * digestMd5 as the unified device id. The plain key goes to SSOTokenCallback, which needs it
     * to decrypt the tokens in the reply. Any failure while building the key or encrypting is
     * reported as COMMON_ERROR_ENCRYPT_FAIL, and nothing is sent.
     */
    private void requestSsoToken(HashMap<String, String> oidcParam, String digestMd5, boolean local){

        String encryptedKey = null;
        String encryptedDigest = null;
        AesCipher aesCipher = null;

        try {

            aesCipher = new AesCipher(null);
            String modulus = prefs.getString("PREF_RSA_MODULUS", "");
            String exponent = prefs.getString("PREF_RSA_EXPONENT", "");
            PublicKey publicKey = RsaHelper.createPublicKey(modulus, exponent);
            encryptedKey = RsaHelper.encrypt(aesCipher.getKey(), publicKey);
            encryptedDigest = aesCipher.encrypt(digestMd5);
        } catch (Exception e) {
            SsoLog.error(e.getMessage());
            SsoErrorCode sec = applyError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e, null, null);
            notifyCallback(sec, null);
            return;
        }

        // aesCipher is non-null here because the catch block returns.
        String sessionKey = aesCipher.getKey();

        //Step1-1.SsoRequest 생성
        SSORequest request = createRequest(oidcParam);

        //Step1-2.SSOToken Request에 필요한 정보 셋팅
        request.getBodyData().setSessionKey(encryptedKey);
        // Read with a null default, so a missing kid is set on the body as null rather than as an
        // empty string.
        request.getBodyData().setKID(prefs.getString("PREF_RSA_KID", null));
        request.getBodyData().setUnifiedDeviceId(encryptedDigest);

        //Step1-3.HttpConnector Connection
        HttpConnector conn = new HttpConnector(context);
        conn.putParams(request.getJsonString());

        conn.start("/sso/api/v1/ssotoken.do", HttpConnector.SendType.SEND_TYPE_JSON,
                new CallbackWrapper(new SSOTokenCallback(sessionKey, local, request.getQueryString())));
    }


    /**
     * Logs in with a token stored for digestMd5. Migrated installs use the saved access token;
     * others use the saved SSO token chosen by digestMd5 and local. A missing token reports
     * COMMON_ERROR_NO_TOKENS before any encryption. The request uses service type "42", is
     * validated for "42", and is posted to the ssologin endpoint. SSOLoginCallback receives
     * digestMd5 as its loginId for token cleanup.
     */
    private void autoLoginWithToken(HashMap<String, String> oidcParam, String digestMd5, boolean local){

        SSOToken ssoToken = null;
        String accessToken = null;

        if(RequestValidator.isMigrated(context)) {
            // The migrated lookup keys the access token by digestMd5, the same value
            // SSOLoginCallback later uses as the login id when deleting tokens.
            accessToken = SSOInterface.getDBHandler(context).getAccessTokenForUser(digestMd5);
            if(TextUtils.isEmpty(accessToken)) {
                notifyCallback(SsoErrorCode.COMMON_ERROR_NO_TOKENS, null);
                return;
            }

        }else {
            ssoToken = SSOInterface.getDBHandler(context).getToken(digestMd5, local);
            if(ssoToken == null) {
                notifyCallback(SsoErrorCode.COMMON_ERROR_NO_TOKENS, null);
                return;
            }
        }


        String encryptedKey = null;
        String encryptedSSOToken = null;
        String encryptedAccessToken = null;
        AesCipher aesCipher = null;

        try {

            aesCipher = new AesCipher(null);
            String modulus = prefs.getString("PREF_RSA_MODULUS", "");
            String exponent = prefs.getString("PREF_RSA_EXPONENT", "");
            PublicKey publicKey = RsaHelper.createPublicKey(modulus, exponent);
            // Exactly one of ssoToken and accessToken is set at this point, since each branch
            // above returns when its own value is missing, so only that one is encrypted.
            if(ssoToken != null){
                encryptedSSOToken = aesCipher.encrypt(ssoToken.getSSOToken());
            }
            if(!TextUtils.isEmpty(accessToken))
                encryptedAccessToken = aesCipher.encrypt(accessToken);

            // The same cipher encrypts the token and supplies the key, so whoever recovers the
            // session key from the RSA block can decrypt the token.
            encryptedKey = RsaHelper.encrypt(aesCipher.getKey(), publicKey);
        } catch (Exception e) {
            SsoLog.error(e.getMessage());
            SsoErrorCode sec = applyError(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e, null, null);
            notifyCallback(sec, null);
            return;
        }

        String sessionKey = aesCipher.getKey();

        //Step1-1.SsoRequest 생성

        SSORequest request = createRequest(oidcParam);
        request.getBodyData().setServiceType("42");
        // The session id is sent only with the SSO token; on the migrated path neither is set and
        // only the access token goes out. ssoToken is non-null here because encryptedSSOToken is
        // filled only when it was.
        if(!TextUtils.isEmpty(encryptedSSOToken)) {
            request.getBodyData().setSSOToken(encryptedSSOToken);
            request.getBodyData().setSSOSessionID(ssoToken.getSessionID());
        }
        if(!TextUtils.isEmpty(encryptedAccessToken)) {
            request.getBodyData().setAccessToken(encryptedAccessToken);
        }

        request.getBodyData().setSessionKey(encryptedKey);
        request.getBodyData().setKID(prefs.getString("PREF_RSA_KID", null));
        // For example, requestAutoLogin(digest, true) fetched the local token above and sends "Y"
        // here.
        request.getBodyData().setLocalAutoLoginYN(local?"Y":"N");

        //[Logic Check] check oidc, body data
        if(!RequestValidator.validateRequest(request, "42")){
            notifyCallback(SsoErrorCode.COMMON_ERROR_INVAILD_PARAM, null);
            return;
        }
        HttpConnector conn = new HttpConnector(context);
        conn.putParams(request.getJsonString());
        conn.start("/sso/api/v1/ssologin.do", HttpConnector.SendType.SEND_TYPE_JSON,
                new CallbackWrapper(new SSOLoginCallback(sessionKey, digestMd5, local, request.getQueryString())));
    }

    /**
     * Handles the ssotoken reply. It decrypts each returned token with the session key and hands
     * the list to onCompleteWithTokens. Empty, unparsable or undecryptable replies become
     * SsoException and end in onComplete.
     */
    public class SSOTokenCallback extends HttpCallback {

        private String sessionKey;
        private String params;
        public SSOTokenCallback(String sessionKey, boolean local, String params){
            this.sessionKey = sessionKey;
            this.params = params;
        }

        @Override
        public void onResponse(String code, String data) {

            SsoErrorCode errorCode = null;
            if ("OK".equals(code)) {
                try {

                    // An empty body and bad JSON are both turned into SsoException carrying the
                    // endpoint and query string, so the single catch below reports them with their
                    // detail.
                    if(TextUtils.isEmpty(data)){
                        SsoLog.error(SsoLog.getTag(), "response string is null");
                        throw new SsoException(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, new Exception("response string is null"), "/sso/api/v1/ssotoken.do", null, params);
                    }
                    SSOExtendedResponse response;
                    try {
                        response = JsonUtil.fromJson(data, SSOExtendedResponse.class);
                    } catch (Exception e) {
                        SsoLog.error(SsoLog.getTag(), e.getMessage());
                        throw new SsoException(SsoErrorCode.COMMON_ERROR_JSON_PARSE, e, "/sso/api/v1/ssotoken.do", null, params);
                    }

                    if (response == null) {

                        SsoLog.error(SsoLog.getTag(), "SSOResponse is null");
                        throw new SsoException(SsoErrorCode.COMMON_ERROR_JSON_PARSE, new Exception("SSOResponse is null."), "/sso/api/v1/ssotoken.do", null, params);
                    }

                    HashMap<String, Object> channelMap = new HashMap<String, Object>();
                    ArrayList<SSOToken> ssoTokenList = null;

                    // A server error still goes through onCompleteWithTokens, with
                    // COMMON_ERROR_SERVER_RESULT_ERROR, the error fields in channelMap and a null
                    // token list.
                    if(response.getErrorCode() != null && !"".equals(response.getErrorCode()) ) {
                        errorCode = SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                        channelMap.put("error", response.getErrorCode());
                        channelMap.put("error_description", response.getErrorDescription());
                    } else {

                        // Round-trips the token-set list through JSON so its elements are parsed
                        // as SSOTokenSet objects.
                        List<SSOExtendedResponse.SSOTokenSet> ssoTokenSetList = JsonUtil.fromJsonArray(JsonUtil.toJson(response.getSsoTokenSetList()), SSOExtendedResponse.SSOTokenSet[].class);

                        errorCode = SsoErrorCode.COMMON_SUCCESS;
                        ssoTokenList = new ArrayList<SSOToken>();
                        // A null list still counts as success and delivers an empty list under
                        // "sso_login_id_list".
                        if(ssoTokenSetList != null){

                            try{
                                // One cipher built from the session key decrypts every token. If
                                // any item fails, the whole list is dropped and
                                // COMMON_ERROR_DECRYPT_FAIL is reported instead.
                                AesCipher aesCipher = new AesCipher(sessionKey);
                                for(int i=0;i< ssoTokenSetList.size();i++){
                                    SSOExtendedResponse.SSOTokenSet extendedToken = ssoTokenSetList.get(i);
                                    String ssoToken = aesCipher.decrypt(extendedToken.getSSOToken());

                                    SSOToken token = new SSOToken();
                                    token.setSSOToken(ssoToken);
                                    // Only the token itself is decrypted; login id, session id,
                                    // real flag and create date are copied as received.
                                    token.setLoginID(extendedToken.getSSOLoginID());
                                    token.setSessionID(extendedToken.getSSOSessionID());
                                    token.setRealYN(extendedToken.getSSORealYN());
                                    token.setCreateDate(extendedToken.getCreateDate());

                                    ssoTokenList.add(token);
                                }
                            }catch(Exception e){

                                throw new SsoException(SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL, e, "/sso/api/v1/ssotoken.do", null, params);

                            }

                            SsoLog.debug(SsoLog.getTag(),"handleResponseData success");
                        }
                        channelMap.put("sso_login_id_list", ssoTokenList);
                    }

                    if (callback != null) {
                        callback.onCompleteWithTokens(errorCode, channelMap, ssoTokenList);
                    }
                    // Returns so the trailing notifyCallback does not run, and success produces a
                    // single callback.
                    return;

                } catch(SsoException e){
                    errorCode = e.getError();
                }
            }
            notifyCallback(errorCode, null);
        }

        @Override
        public void onError(SsoErrorCode statusCode) {
           notifyCallback(statusCode, null);
        }
    }

    /**
     * Sends a stored SSO token to the unifiedToken endpoint with service type "12", its session id
     * and the AES-encrypted device id. A null token throws COMMON_ERROR_NO_TOKENS, and any
     * encryption failure throws COMMON_ERROR_DECRYPT_FAIL before anything is sent. Otherwise the
     * outcome arrives through onCompleteWithLoginId together with the token's login id. It uses
     * the stored kid and does not fetch keys.
     */
    public void unifiedTokenLogin(String deviceId, final SSOToken ssoToken) throws SsoException {

        if(ssoToken == null){
            throw new SsoException(SsoErrorCode.COMMON_ERROR_NO_TOKENS);
        }

        String kid = prefs.getString("PREF_RSA_KID", null);

        final String sessionKey;
        String sessionKeyEcnrypt = null;
        String ssoTokenEncrypt = null;
        String deviceIdEncrypt = null;
        try {

            //Step1-2.RSA Key 암호학적 알고리즘 처리
            AesCipher aesCipher = new AesCipher(null);
            String modulus = prefs.getString("PREF_RSA_MODULUS", "");
            String exponent = prefs.getString("PREF_RSA_EXPONENT", "");
            PublicKey publicKey = RsaHelper.createPublicKey(modulus, exponent);

            sessionKey = aesCipher.getKey();
            sessionKeyEcnrypt = RsaHelper.encrypt(sessionKey, publicKey);
            // The RSA result is URL-encoded here and in the other buildRequest flows.
            // requestSsoToken and autoLoginWithToken set it on the body unencoded.
            sessionKeyEcnrypt = Uri.encode(sessionKeyEcnrypt);
            ssoTokenEncrypt = aesCipher.encrypt(ssoToken.getSSOToken());
            deviceIdEncrypt = aesCipher.encrypt(deviceId);

        } catch (Exception e) {

            throw new SsoException(SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL, e, "/sso/api/v1/unifiedToken.do", null, null);

        }

        LoginWithWebviewParam loginWithWebviewParam = new LoginWithWebviewParam();
        loginWithWebviewParam.setSsoToken(ssoTokenEncrypt);
        loginWithWebviewParam.setSessionId(ssoToken.getSessionID());
        loginWithWebviewParam.setServiceType("12");
        loginWithWebviewParam.setUnifiedDeviceId(deviceIdEncrypt);
        // buildRequest throws COMMON_ERROR_INVAILD_PARAM when oidcParam is null, and that
        // exception propagates out of this method.
        final SSORequest request = buildRequest(context, oidcParam, loginWithWebviewParam, appName, sessionKeyEcnrypt, kid);

        HttpConnector conn = new HttpConnector(context);
        conn.putParams(request.getJsonString());
        conn.start("/sso/api/v1/unifiedToken.do", HttpConnector.SendType.SEND_TYPE_JSON,
                new CallbackWrapper(new HttpCallback(){

                    @Override
                    public void onResponse(String HttpResultCode, String data) {

                        HashMap<String,String> channelMap = null;
                        SsoErrorCode errorCode = null;
                        if("OK".equals(HttpResultCode)) {
                            if (!TextUtils.isEmpty(data)) {

                                SSOResponse response = JsonUtil.fromJson(data, SSOResponse.class);
                                if (response != null) {

                                    // Channel data is taken before the error check so that success
                                    // returns the server's map. On a server error, the error
                                    // fields are added to that same map.
                                    channelMap = response.getChannelData();
                                    if (response.getErrorCode() != null && !"".equals(response.getErrorCode()) ) {
                                        errorCode = SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                                        response.getChannelData().put("error", response.getErrorCode());
                                        response.getChannelData().put("error_description", response.getErrorDescription());
                                        channelMap = response.getChannelData();
                                    } else {
                                        // A successful reply without channel data is reported as
                                        // COMMON_ERROR_RESULT_NON_STANDARD with the login id and
                                        // query string.
                                        if (channelMap == null) {
                                            Exception e = new Exception("channelData is null");
                                            errorCode = applyError(SsoErrorCode.COMMON_ERROR_RESULT_NON_STANDARD, e, "/sso/api/v1/unifiedToken.do", ssoToken.getLoginID(), request.getQueryString());
                                        } else {
                                            errorCode = SsoErrorCode.COMMON_SUCCESS;
                                            try {
                                                // Saves the returned access token. A failure changes
                                                // the code to COMMON_ERROR_UNKNOWN, but the channel
                                                // map is still delivered.
                                                storeAccessToken(response, sessionKey);
                                            } catch (Exception e) {
                                                errorCode = applyError(SsoErrorCode.COMMON_ERROR_UNKNOWN, e, "/sso/api/v1/unifiedToken.do", ssoToken.getLoginID(), request.getQueryString());
                                            }
                                        }
                                    }
                                }else{
                                    Exception e = new Exception("SSOResponse is null");
                                    errorCode = applyError(SsoErrorCode.COMMON_ERROR_JSON_PARSE, e, "/sso/api/v1/unifiedToken.do", ssoToken.getLoginID(), request.getQueryString());
                                }
                            } else {
                                Exception e = new Exception("result is null");
                                errorCode = applyError(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, e, "/sso/api/v1/unifiedToken.do", ssoToken.getLoginID(), request.getQueryString());
                            }
                        }
                        if (callback != null)
                            callback.onCompleteWithLoginId(errorCode, channelMap, ssoToken.getLoginID());

                    }

                    @Override
                    public void onError(SsoErrorCode errorCode) {

                        if(callback!=null)
                            callback.onCompleteWithLoginId(errorCode, null, ssoToken.getLoginID());

                    }
                }));


    }

    /**
     * Logs in with the access token stored for the parameter's login id. It throws
     * COMMON_ERROR_NO_TOKENS when none is stored and COMMON_ERROR_ENCRYPT_FAIL when encryption
     * fails. Otherwise it posts to the ssologin endpoint and lets LoginWebviewCallback handle the
     * reply.
     */
    public void ssoLogin(LoginWithWebviewParam loginWithWebviewParam) throws SsoException {

        String accessToken = SSOInterface.getDBHandler(context).getAccessTokenForUser(loginWithWebviewParam.getLoginID());
        if(TextUtils.isEmpty(accessToken)) {
            throw new SsoException(SsoErrorCode.COMMON_ERROR_NO_TOKENS);
        }

        String kid = prefs.getString("PREF_RSA_KID", null);

        String sessionKey = null;
        String sessionKeyEcnrypt = null;
        String accessTokenEncrypt = null;
        try {

            //Step1-2.RSA Key 암호학적 알고리즘 처리
            AesCipher aesCipher = new AesCipher(null);
            String modulus = prefs.getString("PREF_RSA_MODULUS", "");
            String exponent = prefs.getString("PREF_RSA_EXPONENT", "");
            PublicKey publicKey = RsaHelper.createPublicKey(modulus, exponent);

            sessionKey = aesCipher.getKey();
            sessionKeyEcnrypt = RsaHelper.encrypt(sessionKey, publicKey);
            sessionKeyEcnrypt = Uri.encode(sessionKeyEcnrypt);
            accessTokenEncrypt = aesCipher.encrypt(accessToken);

        } catch (Exception e) {

            throw new SsoException(SsoErrorCode.COMMON_ERROR_ENCRYPT_FAIL, e, "/sso/api/v1/ssologin.do", null, null);
        }

        // Writes into the caller's object. The same object is what LoginWebviewCallback may hand
        // back through onServiceTypeChanged.
        loginWithWebviewParam.setAccessToken(accessTokenEncrypt);

        SSORequest request = buildRequest(context, oidcParam, loginWithWebviewParam, appName, sessionKeyEcnrypt, kid);
        HttpConnector conn = new HttpConnector(context);
        conn.putParams(request.getJsonString());

        conn.start("/sso/api/v1/ssologin.do", HttpConnector.SendType.SEND_TYPE_JSON,
                new CallbackWrapper(new LoginWebviewCallback(loginWithWebviewParam, sessionKey, request.getQueryString())));
    }

    /**
     * Exchanges an authorization code and its code verifier for a unified token.
     */
    public void unifiedTokenWithCode(String code, LoginWithWebviewParam loginWithWebviewParam, String codeVerifier) throws SsoException {

        //Step1.kid Parameter 설정---------------------------------------------------------------
        String kid = prefs.getString("PREF_RSA_KID", null);

        //Step2.SessionKey Parameter 설정---------------------------------------------------------------
        String sessionKey = null;
        String sessionKeyEcnrypt = null;
        String codeEncrypt = null;
        try {

            //Step1-2.RSA Key 암호학적 알고리즘 처리
            AesCipher aesCipher = new AesCipher(null);
            String modulus = prefs.getString("PREF_RSA_MODULUS", "");
            String exponent = prefs.getString("PREF_RSA_EXPONENT", "");
            PublicKey publicKey = RsaHelper.createPublicKey(modulus, exponent);

            sessionKey = aesCipher.getKey();
            sessionKeyEcnrypt = RsaHelper.encrypt(aesCipher.getKey(), publicKey);
            sessionKeyEcnrypt = Uri.encode(sessionKeyEcnrypt);
            codeEncrypt = aesCipher.encrypt(code);

        } catch (Exception e) {

            // Any failure while building the key or encrypting the code is thrown as
            // COMMON_ERROR_DECRYPT_FAIL with no URI or query string.
            throw new SsoException(SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL, e, null, null, null);

        }

        // Setting a code makes LoginWebviewCallback label its error details with the unifiedToken
        // URI instead of the ssologin one.
        loginWithWebviewParam.setCode(codeEncrypt);
        // The verifier is set as given; only the code goes through the AES step.
        loginWithWebviewParam.setCodeVerifier(codeVerifier);

        SSORequest request = buildRequest(context, oidcParam, loginWithWebviewParam, appName, sessionKeyEcnrypt, kid);
        HttpConnector conn = new HttpConnector(context);
        conn.putParams(request.getJsonString());

        conn.start("/sso/api/v1/unifiedToken.do", HttpConnector.SendType.SEND_TYPE_JSON,
                new CallbackWrapper(new LoginWebviewCallback(loginWithWebviewParam, sessionKey, request.getQueryString())));
    }



    /**
     * Records the throwable, URI and login id on the code through reportDetailed and returns the
     * same code, so callers can assign and report in one step. This variant passes null for the
     * query string.
     */
    private SsoErrorCode applyError(SsoErrorCode errorCode, Throwable e, String requestURI, String loginid) {
        errorCode.reportDetailed(e, requestURI, loginid, null);
        return errorCode;
    }

    /**
     * Also records the request's query string, which the callbacks keep from request time for this
     * purpose.
     */
    private SsoErrorCode applyError(SsoErrorCode errorCode, Throwable e, String requestURI, String loginid, String params) {
        errorCode.reportDetailed(e, requestURI, loginid, params);
        return errorCode;
    }

    /**
     * Delivers only through onComplete; flows that need the login id or the token list call the
     * callback directly.
     */
    private void notifyCallback(SsoErrorCode errorCode, HashMap<String, String> map) {
        if(callback!=null)
            callback.onComplete(errorCode, map);
    }


    /**
     * Decrypts the single token set's SSO token with the session key and saves it with its
     * metadata through the database handler. Saving happens only when refresh is not "N" or the
     * token is local. For example, a null refresh becomes "Y" and is saved, while refresh "N" with
     * local "N" saves nothing and raises no error. A missing login id, session id, real flag or
     * create date raises COMMON_ERROR_RESULT_NON_STANDARD.
     */
    private void storeSsoTokens(SSOResponse response, String sessionKey) throws SsoException {

        String ssoToken = null;

        try {
            AesCipher aesCipher = new AesCipher(sessionKey);
            ssoToken = aesCipher.decrypt(response.getSSOTokenSet().getSSOToken());
        } catch (Exception e) {
            throw new SsoException(SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL);
        }

        String loginId = response.getSSOTokenSet().getSSOLoginID();
        String sessionId = response.getSSOTokenSet().getSSOSessionID();
        String realYn = response.getSSOTokenSet().getSSORealYN();
        String createDate = response.getSSOTokenSet().getSSOCreateDate();

        // Prefers the SSO create date and falls back to the token set's plain create date.
        String createDateValue = (createDate != null) ? createDate : response.getSSOTokenSet().getCreateDate();

        String refreshYn = (response.getSSOTokenSet().getSSORefreshYN() == null) ? "Y" : response.getSSOTokenSet().getSSORefreshYN();

        String mdnId = DeviceInfo2.trimToEmpty(response.getSSOTokenSet().getSsoMdnId());

        String emailVerifiedYn = DeviceInfo2.trimToEmpty(response.getSSOTokenSet().getEmailVerifiedYn());
        String mdnVerifiedYn = DeviceInfo2.trimToEmpty(response.getSSOTokenSet().getMdnVerifiedYn());

        // Any refresh value other than "N", in any letter case, counts as refresh; local needs "Y"
        // in any letter case.
        boolean isRefreshYn = !"N".equalsIgnoreCase(refreshYn);
        boolean isLocal = "Y".equalsIgnoreCase(response.getSSOTokenSet().getLocalAutoLoginYN());

        if (ssoToken != null && (isRefreshYn || isLocal)) {
            if (loginId != null && sessionId != null && realYn != null && createDateValue != null) {

                long createDateVal = 0;
                try {
                    // Expects a 14-digit yyyyMMddHHmmss value. One that fails to parse is stored
                    // with the current time rather than failing the save.
                    createDateVal = DeviceInfo2.parseDateToMillis("yyyyMMddHHmmss", createDateValue);
                } catch (ParseException e) {
                    SsoLog.error(e.getMessage());
                    createDateVal = System.currentTimeMillis();
                }
                SSOInterface.getDBHandler(context).saveToken(loginId, sessionId, ssoToken, realYn, createDateVal, isLocal, mdnId, emailVerifiedYn, mdnVerifiedYn);


            } else {
                throw new SsoException(SsoErrorCode.COMMON_ERROR_RESULT_NON_STANDARD);
            }
        }
    }

    /**
     * Takes the encrypted access token from the access token set and the login id from the
     * "sso_login_id" channel entry. When either is missing or empty, nothing is stored and no
     * error is raised. Otherwise it decrypts with the session key and saves the token per login
     * id; any failure becomes COMMON_ERROR_DECRYPT_FAIL.
     */
    private void storeAccessToken(SSOResponse response, String sessionKey) throws SsoException {

        String accessToken = null;
        if(response.getAccessTokenSet()!=null)
            accessToken = response.getAccessTokenSet().getAccessToken();

        String loginId = null;

        HashMap<String, String> channelData = response.getChannelData();
        if(channelData!=null){
            loginId = channelData.get("sso_login_id");
        }

        if(!TextUtils.isEmpty(loginId) && !TextUtils.isEmpty(accessToken)){
            try{
                AesCipher aesCipher = new AesCipher(sessionKey);
                accessToken = aesCipher.decrypt(accessToken);
                SSOInterface.getDBHandler(context).saveAccessToken(loginId, accessToken);
                // Reads the token back only to log whether it is present; the token value itself
                // is not logged.
                SsoLog.debug(SsoLog.getTag(), "getAccessToken:"+!TextUtils.isEmpty(SSOInterface.getDBHandler(context).getAccessTokenForUser(loginId)));
            }catch (Exception e){
                throw new SsoException(SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL);
            }
        }

    }

    /**
     * Handles the ssologin reply sent by autoLoginWithToken. loginId here is the digestMd5 value
     * and isLocal the auto-login flag; both are used to delete the stored token when the reply
     * carries a primary service code.
     */
    public class SSOLoginCallback extends HttpCallback {
        private String sessionKey;
        private long requestTime;
        private String params;
        private String loginId;
        private boolean isLocal;

        public SSOLoginCallback(String sessionKey, String loginId, boolean isLocal, String params) {
            this.sessionKey = sessionKey;
            this.loginId = loginId;
            this.isLocal = isLocal;
            this.requestTime = System.currentTimeMillis();
            this.params = params;
        }

        @Override
        public void onResponse(String httpResultCode, String data) {
            SsoErrorCode errorCode = null;
            // handleResponse calls the callback itself, so the return leaves the trailing
            // notifyCallback for the failures caught here.
            if ("OK".equals(httpResultCode)) {
                try {

                    SSOResponse response = parseResponse(data);
                    handleResponse(response);
                    return;
                } catch (SsoException e) {
                    errorCode = e.getError();
                }
            }
            notifyCallback(errorCode, null);
        }

        /**
         * A primary service code deletes the stored token for loginId and isLocal and, for
         * non-local tokens, starts a sync with arguments 2 and loginId. Any server error is then
         * reported with the error fields added to the channel data. On success the access token is
         * stored, a storage failure becomes COMMON_ERROR_UNKNOWN, and a returned visible type is
         * saved. Both outcomes deliver the response's channel data.
         */
        private void handleResponse(SSOResponse response) {
            SsoErrorCode errorCode;
            if (response.getErrorCode() != null && !"".equals(response.getErrorCode()) ) {
                // Stops at the first match, so the deletion and sync happen at most once per
                // reply.
                for(String code : DefaultConstants.PRIMARY_SERVICE_CODES) {
                    if (code.equals(response.getErrorCode())) {
                        SSOInterface.getDBHandler(context).deleteToken(loginId, isLocal);
                        if (!isLocal) {
                            SSOInterface.getServiceConnectionManager(context).StartSync(new Object[]{2, loginId});
                        }
                        break;
                    }
                }
                SsoLog.debug(SsoLog.getTag(), "handleResponseData fail:"+response.getErrorCode()+", "+response.getErrorDescription());
                errorCode = SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                response.getChannelData().put("error", response.getErrorCode());
                response.getChannelData().put("error_description", response.getErrorDescription());
            } else {
                SsoLog.debug(SsoLog.getTag(), "handleResponseData success");
                errorCode = SsoErrorCode.COMMON_SUCCESS;

                try {
                    storeAccessToken(response, sessionKey);
                } catch (Exception e) {
                    errorCode = applyError(SsoErrorCode.COMMON_ERROR_UNKNOWN, null, "/sso/api/v1/ssologin.do", loginId, params);
                }

                if (response.getVisibleType() != null) {
                    prefs.putString("PREF_VISIBLE_TYPE", response.getVisibleType());
                }

            }
            HashMap<String, String> channelData = response.getChannelData();

            notifyCallback(errorCode, channelData);
        }

        /**
         * Maps an empty body, bad JSON and a null parse result to SsoException with the ssologin
         * URI, login id and query string.
         */
        private SSOResponse parseResponse(String data) throws SsoException {

            if (TextUtils.isEmpty(data)) {

                SsoLog.error(SsoLog.getTag(), "response string is null");
                throw new SsoException(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, new Exception("response string is null"),
                        "/sso/api/v1/ssologin.do", loginId, params
                );
            }

            SSOResponse response;
            try {
                response = JsonUtil.fromJson(data, SSOResponse.class);
            } catch (Exception e) {
                SsoLog.error(SsoLog.getTag(), e.getMessage());
                throw new SsoException(SsoErrorCode.COMMON_ERROR_JSON_PARSE, e, "/sso/api/v1/ssologin.do", loginId, params);
            }

            if (response == null) {

                SsoLog.error(SsoLog.getTag(), "SSOResponse is null");
                throw new SsoException(SsoErrorCode.COMMON_ERROR_JSON_PARSE, new Exception("SSOResponse is null."), "/sso/api/v1/ssologin.do", loginId, params);
            }
            return response;
        }

        @Override
        public void onError(SsoErrorCode statusCode) {
            notifyCallback(statusCode, null);
        }
    }

    /**
     * Posts an AES-encrypted OIDC code to the fidologin endpoint using the stored RSA key and
     * reports through onComplete. Codes 5111 and 3301 hand the parameters back through
     * onServiceTypeChanged instead. On success, migrated installs store the access token and
     * others the SSO token set. access_token is then removed from the channel map, and a returned
     * visible type is saved.
     */
    public void fidoLogin(final LoginWithWebviewParam loginWithWebviewParam) throws SsoException {

        final String kid = prefs.getString("PREF_RSA_KID", null);

        String modulus = prefs.getString("PREF_RSA_MODULUS", "");
        String exponent = prefs.getString("PREF_RSA_EXPONENT", "");

        final String sessionKey;
        String sessionKeyEcnrypt = null;
        try {

            //Step1-2.RSA Key 암호학적 알고리즘 처리
            AesCipher aesCipher = new AesCipher(null);
            PublicKey publicKey = RsaHelper.createPublicKey(modulus, exponent);

            sessionKey = aesCipher.getKey();
            sessionKeyEcnrypt = RsaHelper.encrypt(sessionKey, publicKey);
            sessionKeyEcnrypt = Uri.encode(sessionKeyEcnrypt);

            // Replaces oidcCode on the caller's object with its encrypted form. That object is
            // what onServiceTypeChanged returns, and passing it here again would encrypt the
            // already encrypted value.
            loginWithWebviewParam.setOidcCode(aesCipher.encrypt(loginWithWebviewParam.getOidcCode()));

        } catch (Exception e) {

            // Every failure, including building the public key, is thrown as
            // COMMON_ERROR_DECRYPT_FAIL without the cause.
            SsoException ce = new SsoException(SsoErrorCode.COMMON_ERROR_DECRYPT_FAIL);
            throw ce;
        }

        final SSORequest request = buildRequest(context, oidcParam, loginWithWebviewParam, appName, sessionKeyEcnrypt, kid);

        HttpConnector conn = new HttpConnector(context);
        conn.putParams(request.getJsonString());

        conn.start("/sso/api/v1/fidologin.do", HttpConnector.SendType.SEND_TYPE_JSON,
                new CallbackWrapper(new HttpCallback() {
                    @Override
                    public void onResponse(String httpResultCode, String data) {
                        SsoErrorCode errorCode = null;
                        HashMap<String, String> channelMap = null;
                        if ("OK".equals(httpResultCode)) {

                            if (!TextUtils.isEmpty(data)) {
                                SSOResponse response = JsonUtil.fromJson(data, SSOResponse.class);
                                if (response != null) {

                                    channelMap = response.getChannelData();
                                    if (response.getErrorCode() != null && !"".equals(response.getErrorCode()) ) {
                                        // these codes ask the caller to retry with another service type
                                        if (response.getErrorCode().equals("5111") ||
                                                response.getErrorCode().equals("3301")) {

                                            if (callback != null)
                                                callback.onServiceTypeChanged(loginWithWebviewParam, response.getErrorCode());
                                            return;
                                        }

                                        errorCode = SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                                        response.getChannelData().put("error", response.getErrorCode());
                                        response.getChannelData().put("error_description", response.getErrorDescription());

                                        channelMap = response.getChannelData();
                                    } else {
                                        if (channelMap == null) {
                                            Exception e = new Exception("channelData is null");
                                            errorCode = applyError(SsoErrorCode.COMMON_ERROR_RESULT_NON_STANDARD, e, "/sso/api/v1/fidologin.do", null, request.getQueryString());
                                        } else {
                                            errorCode = SsoErrorCode.COMMON_SUCCESS;


                                            try {

                                                // Storage follows the same migration split as
                                                // autoLoginWithToken: access tokens after migration,
                                                // SSO tokens before it.
                                                if (RequestValidator.isMigrated(context))
                                                    storeAccessToken(response, sessionKey);
                                                else
                                                    storeSsoTokens(response, sessionKey);
                                            } catch (SsoException e) {
                                                // An SsoException keeps its own code with detail
                                                // attached, and anything else becomes
                                                // COMMON_ERROR_UNKNOWN. In both cases the channel
                                                // map is still delivered.
                                                errorCode = applyError(e.getError(), e, "/sso/api/v1/fidologin.do", null, request.getQueryString());
                                            } catch (Exception e) {
                                                errorCode = applyError(SsoErrorCode.COMMON_ERROR_UNKNOWN, e, "/sso/api/v1/fidologin.do", null, request.getQueryString());
                                            }

                                            // Runs even when storing failed, so on this path the
                                            // delivered map does not include access_token.
                                            channelMap.remove("access_token");

                                            if (response.getVisibleType() != null) {
                                                new PrefStore(context).putString("PREF_VISIBLE_TYPE", response.getVisibleType());
                                            }
                                        }
                                    }
                                } else {
                                    // A null parse result is reported as COMMON_ERROR_JSON_PARSE
                                    // with no recorded detail.
                                    errorCode = SsoErrorCode.COMMON_ERROR_JSON_PARSE;
                                }
                            } else {
                                Exception e = new Exception("response result is null");
                                errorCode = applyError(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, e, "/sso/api/v1/fidologin.do", null, request.getQueryString());
                            }
                        }
                        if (callback != null)
                            callback.onComplete(errorCode, channelMap);

                    }

                    @Override
                    public void onError(SsoErrorCode statusCode) {
                        if (callback != null)
                            callback.onComplete(statusCode, null);
                    }
                }));
    }

    /**
     * Handles replies from ssoLogin and unifiedTokenWithCode. Secondary service codes rewrite the
     * service type and return the parameters through onServiceTypeChanged. Primary codes delete
     * the stored non-local token and restore from the block store before choosing between a retry
     * and an error. Success stores the access token, the unified device id and block-store data
     * before reporting through onComplete.
     */
    public class LoginWebviewCallback extends HttpCallback {
        private LoginWithWebviewParam loginWithWebViewParam;
        private String sessionKey;
        private String params;

        public LoginWebviewCallback(LoginWithWebviewParam loginWithWebViewParam, String sessionKey, String params) {
            this.loginWithWebViewParam = loginWithWebViewParam;
            this.sessionKey = sessionKey;
            this.params = params;
        }

        @Override
        public void onResponse(String httpResultCode, String data) {

            // Used only to label error details: a parameter without a code came from ssoLogin, and
            // one with a code from unifiedTokenWithCode.
            String uri = TextUtils.isEmpty(loginWithWebViewParam.getCode())?"/sso/api/v1/ssologin.do":"/sso/api/v1/unifiedToken.do";

            HashMap<String, String> channelMap = null;
            SsoErrorCode errorCode = null;

            if ("OK".equals(httpResultCode)) {

                if (data != null && !data.isEmpty()) {

                    SSOResponse response = JsonUtil.fromJson(data, SSOResponse.class);

                    if (response != null) {

                        channelMap = response.getChannelData();
                        if (response.getErrorCode() != null && !"".equals(response.getErrorCode()) ) {

                            boolean isAnotherType = false;

                            String loginId = loginWithWebViewParam.getLoginID();
                            String serviceType = loginWithWebViewParam.getServiceType();


                            // For a secondary code, "12" becomes "92" and "1B" becomes "9B", while
                            // other types are returned unchanged. The reply ends here whether or
                            // not a callback is set.
                            for(String code : DefaultConstants.SECONDARY_SERVICE_CODES){

                                if(code.equals(response.getErrorCode())){
                                    isAnotherType = true;
                                    if("12".equals(serviceType))
                                        loginWithWebViewParam.setServiceType("92");
                                    else if("1B".equals(serviceType))
                                        loginWithWebViewParam.setServiceType("9B");

                                    if (callback != null)
                                        callback.onServiceTypeChanged(loginWithWebViewParam, code);
                                    break;
                                }

                            }

                            if(isAnotherType)
                                return;

                            for(String code : DefaultConstants.PRIMARY_SERVICE_CODES) {

                                if (code.equals(response.getErrorCode())) {

                                    // The non-local token is deleted whatever the service type,
                                    // before the retry decision below.
                                    SSOInterface.getDBHandler(context).deleteToken(loginId, false);

                                    BlockStoreHandler.restoreFromBlockStore(context);

                                    // these service types fall through to the server error result
                                    if (!"81".equals(serviceType) && !"82".equals(serviceType) && !"87".equals(serviceType)
                                            && !"1B".equals(serviceType)) {

                                        if ("87".equals(serviceType))
                                            loginWithWebViewParam.setServiceType("85");

                                        // Only "12" is rewritten at this point, to "90". Other
                                        // admitted types, such as "93", are handed back unchanged
                                        // for a retry.
                                        if ("12".equals(serviceType) || "1B".equals(serviceType))
                                            loginWithWebViewParam.setServiceType("90");

                                        if (callback != null)
                                            callback.onServiceTypeChanged(loginWithWebViewParam, code);
                                        return;
                                    }
                                    break;
                                }
                            }

                            errorCode = SsoErrorCode.COMMON_ERROR_SERVER_RESULT_ERROR;
                            response.getChannelData().put("error", response.getErrorCode());
                            response.getChannelData().put("error_description", response.getErrorDescription());

                            channelMap = response.getChannelData();
                        } else {
                            if (channelMap == null) {
                                Exception e = new Exception("channelData is null");
                                errorCode = applyError(SsoErrorCode.COMMON_ERROR_RESULT_NON_STANDARD, e, uri, loginWithWebViewParam.getLoginID(), params);

                            } else {

                                // On success, the access token is stored. The unified device id is
                                // decrypted and saved when the reply has one, otherwise the stored
                                // one is used, and it is written to the block store with the
                                // reply's login id.
                                String unifiedDeviceId = response.getUnifiedDeviceId();
                                errorCode = SsoErrorCode.COMMON_SUCCESS;

                                try {
                                    storeAccessToken(response, sessionKey);

                                    String loginId = channelMap.get("sso_login_id");

                                    String unifiedId = null;
                                    if(!TextUtils.isEmpty(unifiedDeviceId)){
                                        AesCipher aesCipher = new AesCipher(sessionKey);
                                        unifiedId = aesCipher.decrypt(unifiedDeviceId);
                                        SSOInterface.getDBHandler(context).saveUnifiedDeviceId(unifiedId);
                                    }else
                                        unifiedId = SSOInterface.getDBHandler(context).getUnifiedDeviceId();

                                    BlockStoreHandler.saveSdkData(context, unifiedId, loginId);

                                    // For service type "93", the token just used is deleted, with
                                    // the local flag taken from the reply's local_auto_login_yn.
                                    if ("93".equals(loginWithWebViewParam.getServiceType())) {

                                        boolean isLocalAutoLogin = "Y".equalsIgnoreCase(channelMap.get("local_auto_login_yn"));

                                        SSOInterface.getDBHandler(context).deleteToken(loginId, isLocalAutoLogin);
                                        SsoLog.debug(SsoLog.getTag(), "webView 토큰 삭제 : loginId:" + loginId + ", local_auto_login_yn:" + isLocalAutoLogin);

                                    }

                                } catch (SsoException e) {

                                    // Storage errors keep the SsoException code or become
                                    // COMMON_ERROR_UNKNOWN. The channel map is still delivered,
                                    // without access_token.
                                    errorCode = applyError(e.getError(), e, uri, loginWithWebViewParam.getLoginID(), params);
                                } catch (Exception e) {
                                    errorCode = applyError(SsoErrorCode.COMMON_ERROR_UNKNOWN, e, uri, loginWithWebViewParam.getLoginID(), params);
                                }

                                channelMap.remove("access_token");

                                if (response.getVisibleType() != null) {
                                    PrefStore pref = new PrefStore(context);
                                    pref.putString("PREF_VISIBLE_TYPE", response.getVisibleType());
                                }
                            }
                        }
                    } else {
                        // A null parse result is reported as COMMON_ERROR_JSON_PARSE; an empty
                        // body, below, as COMMON_ERROR_RESULT_TYPE_ERROR with no throwable.
                        Exception e = new Exception("Response String isEmpty");
                        errorCode = applyError(SsoErrorCode.COMMON_ERROR_JSON_PARSE, e, uri, loginWithWebViewParam.getLoginID(), params);
                    }
                } else {

                    errorCode = applyError(SsoErrorCode.COMMON_ERROR_RESULT_TYPE_ERROR, null, uri, loginWithWebViewParam.getLoginID(), params);
                }
            }

            if (callback != null)
                callback.onComplete(errorCode, channelMap);


        }

        @Override
        public void onError(SsoErrorCode statusCode) {


            if (callback != null)
                callback.onComplete(statusCode, null);


        }
    }


    /**
     * Builds the base request shared by the keys, ssotoken and ssologin calls: OIDC parameters,
     * client type ANDROID, serial number, device id, app name and use type API. Callers add their
     * own body fields afterwards.
     */
    private SSORequest createRequest(HashMap<String, String> oidcParam) {
        SSORequest request = new SSORequest();

        request.setOidc(oidcParam);
        request.setClientType("ANDROID");
        request.getDeviceInfo().setImei(DeviceInfo2.getSerialNumber(context));

        String deviceId = DeviceInfo2.getOrCreateDeviceId(context, true);
        request.getDeviceInfo().setDeviceId(deviceId);
        request.getDeviceInfo().setAppName(appName);
        request.getBodyData().setUseType("API");

        return request;
    }

    /**
     * Builds requests for the flows that take a LoginWithWebviewParam. oidcParam and
     * loginWithWebviewParam must both be non-null; otherwise COMMON_ERROR_INVAILD_PARAM is
     * recorded with both values in the exception message and thrown. The builder receives the
     * parameter object, and each chained step runs in the order written before build.
     */
    private SSORequest buildRequest(Context context, HashMap<String, String> oidcParam, LoginWithWebviewParam loginWithWebviewParam, String appName, String sessionKeyEncrypt, String kid) throws SsoException {
        SSORequest request = null;
        SSORequest.SSORequestBuilder requestBuilder = null;

        if (oidcParam != null && loginWithWebviewParam != null) {

            String deviceId = DeviceInfo2.getOrCreateDeviceId(context, true);
            String deviceName = DeviceInfo2.getDeviceName(context);
            String imei = DeviceInfo2.getSerialNumber(context);

            requestBuilder = new SSORequest.SSORequestBuilder(oidcParam, imei, deviceId, appName, loginWithWebviewParam);
            request = requestBuilder
                    .serviceType()
                    .deviceName(deviceName)
                    .kid(kid)
                    .sessionKey(sessionKeyEncrypt)
                    .setCode()
                    .setAccessToken()
                    .addCodeVerifier()
                    .setSessionId()
                    .setSsoToken()
                    .channelId()
                    .unifiedDeviceId()
                    .oidcCode()
                    .build();

        } else {
            SsoErrorCode sec = applyError(SsoErrorCode.COMMON_ERROR_INVAILD_PARAM, new Exception("oidcParam:" + oidcParam + ", loginWithWebviewParam:" + loginWithWebviewParam), null, null);
            throw new SsoException(sec);
        }
        return request;
    }

}
