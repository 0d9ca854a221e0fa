/*
 * Pairs a terms number with an agree flag string. The login and terms requests below each build
 * one per call to addAgreeTermsList. It has no getters.
 */
package com.skt.jumpvr.model.dataset.request;

public class AgreeTermsList {
    private int termsNo;
    private String agreeYn;

    public void setTermsNo(int termsNo) {
        this.termsNo = termsNo;
    }

    public void setAgreeYn(String agreeYn) {
        this.agreeYn = agreeYn;
    }

    @Override
    public String toString() {
        return "AgreeTermsList{" +
                "termsNo=" + termsNo +
                ", agreeYn='" + agreeYn + '\'' +
                '}';
    }
}
