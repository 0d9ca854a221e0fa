/*
 * Holds an OIDC response's values as public strings with no logic. error and error_description
 * carry a failure, and the _yn flags stay strings rather than booleans.
 */
package com.skt.jumpvr.Login.tid;

public class OidcResponseVO {

    public String id_token;
    public String token_type;
    public String validate_yn;

    public String state;
    public String error;
    public String error_description;

    public String redirect_uri;
    public String ist;
    public String login_id;
    public String sso_login_id;
    public String sso_session_id;
    public String auto_login_yn;
    public String local_auto_login_yn;

    public String app_link_token;



}
