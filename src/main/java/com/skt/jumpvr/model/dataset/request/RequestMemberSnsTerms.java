/*
 * Collects accepted terms for a terms request. Each call to addAgreeTermsList appends one termsNo
 * and agreeYN pair to a list that starts empty.
 */
package com.skt.jumpvr.model.dataset.request;

import java.util.ArrayList;

public class RequestMemberSnsTerms {
    private ArrayList<AgreeTermsList> agreeTermsList = new ArrayList<>();

    public void addAgreeTermsList(int termsNo, String agreeYN) {
        AgreeTermsList agreeTermsList = new AgreeTermsList();
        agreeTermsList.setTermsNo(termsNo);
        agreeTermsList.setAgreeYn(agreeYN);
        this.agreeTermsList.add(agreeTermsList);
    }
}
