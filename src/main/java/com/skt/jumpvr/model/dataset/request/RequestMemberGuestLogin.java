/*
 * Builds a guest login request from a push token, a connection zone code and the accepted terms.
 * Each call to addAgreeTermsList appends one AgreeTermsList entry.
 */
package com.skt.jumpvr.model.dataset.request;

import java.util.ArrayList;

public class RequestMemberGuestLogin {
    /**
     * Starts empty, not null, so a request with no terms added holds an empty list. Duplicate
     * entries are kept.
     */
    private ArrayList<AgreeTermsList> agreeTermsList = new ArrayList<>();
    private String pushToken;
    private String setConnZonCd;

    public void addAgreeTermsList(int termsNo, String agreeYN) {
        AgreeTermsList agreeTermsList = new AgreeTermsList();
        agreeTermsList.setTermsNo(termsNo);
        agreeTermsList.setAgreeYn(agreeYN);
        this.agreeTermsList.add(agreeTermsList);
    }

    public void setPushToken(String pushToken) {
        this.pushToken = pushToken;
    }

    public void setSetConnZonCd(String setConnZonCd) {
        this.setConnZonCd = setConnZonCd;
    }
}
