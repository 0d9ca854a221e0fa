/*
 * Gson target for a guest-login response, joining login info, zone info, the required terms list
 * and a guide popup, each taken from the JSON key named in its annotation. A key missing from the
 * JSON leaves its field null, so callers should check the popup and the terms list before use.
 */
package com.skt.jumpvr.model.dataset;

import com.google.gson.annotations.SerializedName;

import com.skt.jumpvr.util.JsonHelper;

import java.util.ArrayList;

public class MemberGuestLogin {

    @SerializedName("guestLoginInfo")
    public LoginInfo loginInfo;

    @SerializedName("zoneInfo")
    public ApplicationStatusInfo.ZoneInfo zoneInfo;

    @SerializedName("requiredTerms")
    public ArrayList<TermList> requiredTerms;

    @SerializedName("guestGuidePopup")
    public GuestGuidePopup guestGuidePopup;

    @Override
    public String toString() {
        return "MemberGuestLogin{" +
                "loginInfo=" + loginInfo +
                ", requiredTermsList=" + requiredTerms +
                ", zoneInfo='" + zoneInfo +
                ", guestGuidePopup='" + guestGuidePopup + '\'' +
                '}';
    }

    /**
     * Inner, non-static class holding the popup's title, subtitle, body lines and button label,
     * filled from the nested "guestGuidePopup" object.
     */
    public class GuestGuidePopup{

        @SerializedName("title")
        public String title;

        @SerializedName("subtitle")
        public String subtitle;

        /**
         * The JSON key "text" is an array of strings; toString prints it through
         * JsonHelper.toJson, so the lines show in JSON form, not through ArrayList.toString.
         */
        @SerializedName("text")
        public ArrayList<String> textList;

        @SerializedName("button")
        public String button;

        @Override
        public String toString() {
            return "GuestGuidePopup{" +
                    "title=" + title +
                    ", subtitle=" + subtitle +
                    ", text=" + JsonHelper.toJson(textList) +
                    ", button=" + button +
                    '}';
        }
    }
}
