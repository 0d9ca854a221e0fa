/*
 * Extends LoginConfig with TID client settings; the Firebase values and domain default to empty
 * strings.
 */
package com.skt.jumpvr.Login.tid;

import auth.login.LoginConfig;

public class TidConfig extends LoginConfig {
    public String clientId = "YOUR_TID_CLIENT_ID";
    public String clientName = "JUMP VR";
    public String firebaseId = "";
    public String firebaseToken = "";
    public String domain = "";
}
