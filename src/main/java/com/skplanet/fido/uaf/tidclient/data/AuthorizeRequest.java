package com.skplanet.fido.uaf.tidclient.data;

import json.FieldKey;

/**
 * Request body whose fields are serialized under the names given by FieldKey.
 */
public class AuthorizeRequest {

    @FieldKey("parameters")
    public AuthorizeParameters parameters = new AuthorizeParameters();
    @FieldKey("authenticator")
    public AuthenticatorResult.AuthenticatorInfo authenticator = new AuthenticatorResult.AuthenticatorInfo();
    @FieldKey("sessionValue")
    public String sessionValue;
    @FieldKey("sessionType")
    public String sessionType;
    @FieldKey("prepare")
    public AuthenticatorResult prepare;


    /**
     * Values are sent as strings, including max_age.
     */
    public static class AuthorizeParameters {


        @FieldKey("client_id")
        public String clientId;

        @FieldKey("response_type")
        public String responseType;

        @FieldKey("scope")
        public String scope;


        @FieldKey("redirect_uri")
        public String redirectUri;

        @FieldKey("acr_values")
        public String acrValues;


        @FieldKey("nonce")
        public String nonce;

        @FieldKey("state")
        public String state;

        @FieldKey("max_age")
        public String maxAge;

        @FieldKey("prompt")
        public String prompt;

        @FieldKey("display")
        public String display;

        @FieldKey("device_info")
        public String deviceInfo;





    }
}
