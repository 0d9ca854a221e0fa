package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import java.util.ArrayList;

/**
 * Response body of an SNS login, with fields bound by their JSON keys through FieldKey.
 */
public class MemberSnsLogin {

    @FieldKey("snsLoginInfo")
    public LoginInfo loginInfo;

    @FieldKey("requiredTerms")
    public ArrayList<TermList> requiredTerms;

    @FieldKey("zoneInfo")
    public ApplicationStatusInfo.ZoneInfo zoneInfo;

    /**
     * Together with webToken, read as plain strings with no checks here.
     */
    @FieldKey("webviewUrl")
    public String webviewUrl;

    @FieldKey("webToken")
    public String webToken;

    @Override
    public String toString() {
        return "MemberSnsLogin{" +
                "loginInfo=" + loginInfo +
                ", requiredTerms=" + requiredTerms +
                ", zoneInfo=" + zoneInfo +
                ", webviewUrl='" + webviewUrl + '\'' +
                ", webToken='" + webToken + '\'' +
                '}';
    }
}
