package com.skt.jumpvr.model.dataset;

import json.FieldKey;

import com.skt.jumpvr.util.JsonHelper;

import java.util.ArrayList;

/**
 * Response body of a guest login, with fields bound by their JSON keys through FieldKey.
 */
public class MemberGuestLogin {

    /**
     * The JSON key is "guestLoginInfo", not "loginInfo".
     */
    @FieldKey("guestLoginInfo")
    public LoginInfo loginInfo;

    @FieldKey("zoneInfo")
    public ApplicationStatusInfo.ZoneInfo zoneInfo;

    @FieldKey("requiredTerms")
    public ArrayList<TermList> requiredTerms;

    @FieldKey("guestGuidePopup")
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
     * Inner, non-static class, so each instance is tied to an enclosing MemberGuestLogin.
     */
    public class GuestGuidePopup{

        @FieldKey("title")
        public String title;

        @FieldKey("subtitle")
        public String subtitle;

        /**
         * The JSON key "text" holds a list of lines.
         */
        @FieldKey("text")
        public ArrayList<String> textList;

        @FieldKey("button")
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
