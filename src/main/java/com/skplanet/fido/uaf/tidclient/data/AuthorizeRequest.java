/*
 * Groups what is sent for an authorize step: OIDC query parameters, the chosen authenticator,
 * session values and an optional prepare result, each named for Gson by its SerializedName
 * annotation.
 */
package com.skplanet.fido.uaf.tidclient.data;

import com.google.gson.annotations.SerializedName;

public class AuthorizeRequest {

    /**
     * Created eagerly so callers can fill fields without null checks; sessionValue, sessionType
     * and prepare start null.
     */
    @SerializedName("parameters")
    public AuthorizeParameters parameters = new AuthorizeParameters();
    @SerializedName("authenticator")
    public AuthenticatorResult.AuthenticatorInfo authenticator = new AuthenticatorResult.AuthenticatorInfo();
    @SerializedName("sessionValue")
    public String sessionValue;
    @SerializedName("sessionType")
    public String sessionType;
    @SerializedName("prepare")
    public AuthenticatorResult prepare;


    /**
     * Each field holds one OIDC authorize parameter as a string, including max_age, under its
     * snake_case JSON name.
     */
    public static class AuthorizeParameters {


        @SerializedName("client_id")
        public String clientId;

        @SerializedName("response_type")
        public String responseType;

        @SerializedName("scope")
        public String scope;


        @SerializedName("redirect_uri")
        public String redirectUri;

        @SerializedName("acr_values")
        public String acrValues;


        @SerializedName("nonce")
        public String nonce;

        @SerializedName("state")
        public String state;

        @SerializedName("max_age")
        public String maxAge;

        @SerializedName("prompt")
        public String prompt;

        @SerializedName("display")
        public String display;

        @SerializedName("device_info")
        public String deviceInfo;





    }
}
