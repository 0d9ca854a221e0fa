/*
 * Builds the query parameters and HTTP headers for an OpenID Connect style authorization request.
 * The constructors seed a key/value map with state, nonce, scope, max_age, client id, response
 * type and device info. The four-argument constructor can also adjust display, login hint,
 * response mode and acr values from the authenticator's application type. Chainable setters then
 * overwrite single keys through setData, while the token setters add Authorization,
 * Proxy-Authorization or Cookie headers and switch display to session. getParams turns the map
 * into a URL-encoded query string, and getHeader hands back the header map for the request.
 */
package com.skplanet.fido.uaf.tidclient.util;

import android.text.TextUtils;

import com.skplanet.fido.uaf.tidclient.RpClient;
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.network.ServerConnection;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.DeviceInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

public class AuthRequestBuilder {
    /**
     * May be null when the four-argument constructor or setAmrInfo passes null; getTargetUserName
     * then returns an empty string and isNeedSyncAMR treats it as needing a sync.
     */
    private AuthenticatorResult.AMRInfo amrInfo;
    private AuthenticatorResult.AuthenticatorInfo authenticatorData;
    private HashMap<String, String> hashMap;
    private HashMap<String, String> header;

    /**
     * Defaults are scope openid and max_age 3600, kept until setFidoSocpe,
     * setFidoAuthScopeAndMaxAge, setScope or setMaxAge replace them. The client id comes from
     * RpClient, and the device info is stored as its OIDC JSON text.
     */
    public AuthRequestBuilder(String state, String nonce) {
        hashMap = new HashMap<>();
        authenticatorData = new AuthenticatorResult.AuthenticatorInfo();
        // The token setters write into the map obtained here, and getHeader returns that same map.
        header = ServerConnection.getJsonAcceptHeaders();
        amrInfo = new AuthenticatorResult.AMRInfo();
        hashMap.clear();
        hashMap.put("state", state);
        hashMap.put("nonce", nonce);
        hashMap.put("scope", "openid");
        hashMap.put("max_age", "3600");
        setClientID(RpClient.getRpClientId());
        setResponseType(Request.RESPONSE_TYPE.CODE);
        setDeviceInfo(DeviceInfo.getDeviceInfo());
    }

    public AuthRequestBuilder(AuthenticatorResult.AuthenticatorInfo authData, String state, String nonce) {
        this(state, nonce);
        this.authenticatorData = authData;
    }

    /**
     * Only BIO and SCHEME change the defaults, compared after upper-casing, so 'bio' also matches;
     * any other type keeps them. SCHEME also uses the authenticator's URI as login_hint and sets
     * response_mode SCHEME and acr_values POS.
     */
    public AuthRequestBuilder(AuthenticatorResult.AuthenticatorInfo authData, AuthenticatorResult.AMRInfo AMRSData, String state, String nonce) {
        this(authData, state, nonce);
        this.amrInfo = AMRSData;
        if (authenticatorData != null) {
            String applicationType = authenticatorData.getApplicationType().toUpperCase();
            if (android.text.TextUtils.equals("BIO", applicationType)) {
                setDisplay(Request.DISPLAY.APP);
            } else if (android.text.TextUtils.equals("SCHEME", applicationType)) {
                setLoginHint(authenticatorData.getUri());
                setResponseMode(Request.RESPONSE_MODE.SCHEME);
                setDisplay(Request.DISPLAY.APP);
                setAcrValues(Request.ACR.POS);
            }
        }
    }

    /**
     * Replaces any earlier value, so each key appears once in the query and the last call wins.
     */
    private void setData(String key, String value) {
        if (hashMap.containsKey(key)) {
            hashMap.remove(key);
        }
        hashMap.put(key, value);
    }
    public String getAcrValues() {
        return hashMap.get("acr_values");
    }

    public AuthenticatorResult.AMRInfo getAmrInfo() {
        return amrInfo;
    }

    public String getAppId() {
        return authenticatorData == null ? "" : authenticatorData.getAppId();
    }

    public AuthenticatorResult.AuthenticatorInfo getAuthenticatorData() {
        return authenticatorData;
    }

    public String getCookies() {
        // Picks the first header present, in this order: Proxy-Authorization, then Authorization,
        // then Cookie. Returns an empty string when none is set. The two Bearer headers include
        // the 'Bearer ' prefix.
        return header.containsKey("Proxy-Authorization") ? header.get("Proxy-Authorization") : header.containsKey("Authorization") ? header.get("Authorization") : header.containsKey("Cookie") ? header.get("Cookie") : "";
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    /**
     * Joins entries as key=value& with each value URL-encoded as UTF-8, then cuts the final '&'.
     * The constructors always put at least four keys, so there is one to cut. Key order follows
     * HashMap iteration, not the order the setters were called, and keys are not encoded.
     */
    public String getParams() {
        StringBuilder params = new StringBuilder();
        for (String str : hashMap.keySet()) {
            params.append(str);
            params.append("=");
            String value = hashMap.get(str);
            try {
                value = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException e) {
            }
            params.append(value);
            params.append("&");
        }
        return params.toString().substring(0, params.toString().length() - 1);
    }

    public String getProviderPackageName() {
        return authenticatorData == null ? "" : authenticatorData.getAppId();
    }

    public String getTargetUserName() {
        return amrInfo == null ? "" : amrInfo.getSub();
    }

    public boolean isNeedSyncAMR() {
        // True when there is no AMR info, no server AMR list, or the server list is longer than
        // the local one. For example, 3 server entries against 2 local ones return true, and 2
        // against 2 return false.
        return getAmrInfo() == null || getAmrInfo().getServerAMRS() == null || getAmrInfo().getServerAMRS().size() > getAmrInfo().getAmrs().size();
    }

    public boolean isTokenExist() {
        return header.containsKey("Proxy-Authorization") || header.containsKey("Authorization") || header.containsKey("Cookie");
    }

    /**
     * An empty or null token is ignored. Otherwise display becomes SESSION, replacing the APP
     * value set by the constructor, and the header carries 'Bearer ' plus the token. setCookie and
     * setTidToken follow the same rule.
     */
    public AuthRequestBuilder setAccessToken(String accessToken) {
        if (!TextUtils.isEmpty(accessToken)) {
            setDisplay(Request.DISPLAY.SESSION);
            header.put("Authorization", "Bearer " + accessToken);
        }
        return this;
    }

    public AuthRequestBuilder setAcrValues(Request.ACR acr) {
        setData("acr_values", acr.getValue());
        return this;
    }

    public AuthRequestBuilder setAcrValues(String acrValues) {
        setData("acr_values", acrValues);
        return this;
    }

    public void setAmrInfo(AuthenticatorResult.AMRInfo amrInfo) {
        this.amrInfo = amrInfo;
    }

    public AuthRequestBuilder setCMDType(String type) {
        setData("cmd_type", type);
        return this;
    }

    public void setClientID(String connectcode) {
        setData("client_id", connectcode);
    }

    public AuthRequestBuilder setCookie(String mCookie) {
        if (!TextUtils.isEmpty(mCookie)) {
            setDisplay(Request.DISPLAY.SESSION);
            header.put("Cookie", mCookie);
        }
        return this;
    }

    public AuthRequestBuilder setDeviceInfo(DeviceInfo deviceInfo) {
        setData("device_info", deviceInfo.toOIDCJson());
        return this;
    }

    public AuthRequestBuilder setDisplay(Request.DISPLAY display) {
        setData("display", display.getValue());
        return this;
    }

    public AuthRequestBuilder setErrorUri(String errorUri) {
        setData("error_uri", errorUri);
        return this;
    }

    /**
     * max_age 0 replaces the default 3600, and scope gains verification and profile.
     */
    public AuthRequestBuilder setFidoAuthScopeAndMaxAge() {
        setData("scope", "openid verification profile");
        setData("max_age", "0");
        return this;
    }

    public AuthRequestBuilder setFidoSocpe() {
        setData("scope", "openid verification");
        return this;
    }

    public AuthRequestBuilder setIdentityHint(String identityHint) {
        setData("identity_hint", identityHint);
        return this;
    }

    public AuthRequestBuilder setIss(String masClientId) {
        setData("iss", masClientId);
        return this;
    }

    public AuthRequestBuilder setLandingUri(String landingUri) {
        setData("landing_uri", landingUri);
        return this;
    }

    public AuthRequestBuilder setLoginHint(String mLoginHint) {
        setData("login_hint", mLoginHint);
        return this;
    }

    /**
     * The int is stored as its decimal text; for example, 600 becomes "600".
     */
    public AuthRequestBuilder setMaxAge(int maxAge) {
        setData("max_age", "" + maxAge);
        return this;
    }

    public AuthRequestBuilder setNonce(String nonce) {
        setData("nonce", nonce);
        return this;
    }

    public AuthRequestBuilder setPrompt(Request.PROMPT prompt) {
        setData("prompt", prompt.getValue());
        return this;
    }

    public AuthRequestBuilder setRedirectUri(String redirectUri) {
        setData("redirect_uri", redirectUri);
        return this;
    }

    public AuthRequestBuilder setResponseMode(Request.RESPONSE_MODE responseMode) {
        setData("response_mode", responseMode.getValue());
        return this;
    }

    public AuthRequestBuilder setResponseType(Request.RESPONSE_TYPE responseType) {
        setData("response_type", responseType.getValue());
        return this;
    }

    public AuthRequestBuilder setScope(String scope) {
        setData("scope", scope);
        return this;
    }

    public AuthRequestBuilder setState(String state) {
        setData("state", state);
        return this;
    }

    public AuthRequestBuilder setTargetLinkUri(String targetLinkUri) {
        setData("target_link_uri", targetLinkUri);
        return this;
    }

    public AuthRequestBuilder setTidToken(String mTIDToken) {
        if (!TextUtils.isEmpty(mTIDToken)) {
            setDisplay(Request.DISPLAY.SESSION);
            header.put("Proxy-Authorization", "Bearer " + mTIDToken);
        }
        return this;
    }

    @Override
    public String toString() {
        // Joins entries as key=value& like getParams but without URL encoding, so the result reads
        // as plain text rather than a query string.
        StringBuilder params = new StringBuilder();
        HashMap<String, String> hashMap = this.hashMap;
        if (hashMap != null) {
            for (String str : hashMap.keySet()) {
                params.append(str);
                params.append("=");
                params.append(this.hashMap.get(str));
                params.append("&");
            }
        }
        params.delete(params.length() - 1, params.length());
        return params.toString();
    }

    /**
     * Joins each entry's value with one space and removes the trailing space, so two entries give
     * "v1 v2". The result replaces any earlier acr_values.
     */
    public AuthRequestBuilder setAcrValues(ArrayList<Request.ACR> list) {
        StringBuilder acr = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            acr.append(list.get(i).getValue());
            acr.append(" ");
        }
        acr.delete(acr.length() - 1, acr.length());
        setData("acr_values", acr.toString());
        return this;
    }
}
