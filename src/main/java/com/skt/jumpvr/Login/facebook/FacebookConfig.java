package com.skt.jumpvr.Login.facebook;

import auth.login.LoginConfig;

public class FacebookConfig extends LoginConfig {
    /** Profile fields requested besides the fixed ones, comma separated. */
    public String additionalFields = "";
}
