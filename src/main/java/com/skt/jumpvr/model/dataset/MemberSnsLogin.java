/*
 * Gson target for an SNS-login response: login info, required terms, zone info, and a web view URL
 * and web token that arrive as plain strings. Any key absent from the JSON leaves its field null.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MemberSnsLogin {

    @SerializedName("snsLoginInfo")
    public LoginInfo loginInfo;

    @SerializedName("requiredTerms")
    public ArrayList<TermList> requiredTerms;

    @SerializedName("zoneInfo")
    public ApplicationStatusInfo.ZoneInfo zoneInfo;

    /**
     * Copied as is from the response; this class neither checks nor builds the URL.
     */
    @SerializedName("webviewUrl")
    public String webviewUrl;

    @SerializedName("webToken")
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
