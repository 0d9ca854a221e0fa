/*
 * Carries an OS name string and a platform type number, each set through its own setter.
 */
package com.skt.jumpvr.model.dataset.request;

public class RequestMemberSnsTidInit {
    private String os;
    private int platformType;

    public void setOs(String os) {
        this.os = os;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }
}
