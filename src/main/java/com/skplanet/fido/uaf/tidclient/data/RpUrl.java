/*
 * Server base addresses and API paths: the two hosts are non-final statics that can be replaced at
 * runtime, while the paths are constants appended to them.
 */
package com.skplanet.fido.uaf.tidclient.data;

public class RpUrl {

    public static String HOST_NAME = "https://id-api.example";


    public static String FIDO_HOST_NAME = "https://id-api.example";




    public static final String AUTHORIZE_PATH = "/oidc/v10/authorize";                             //OIDC 인증 연동
    public static final String GET_REQUEST_PATH = "/uaf/v10/fido/getUafRequest";                   //UAF RP FIDO 인증연동
    public static final String SEND_RESPONSE_PATH = "/uaf/v10/fido/sendUafResponse";



    /**
     * Both end with a slash, so an identifier can be appended directly.
     */
    public static final String SESSION_AUTHENTICATE = "/member/v10/session/authenticate/";
    public static final String METADATA_CLIENTS = "/public/channel/v10/metadata/clients/";
}
