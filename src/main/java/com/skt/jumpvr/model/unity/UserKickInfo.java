/*
 * Carries the details of a forced removal that are passed to Unity: the four values are fixed by
 * the constructor, and only the removed connection's uid can be read back.
 */
package com.skt.jumpvr.model.unity;

/**
 * 강제퇴장 정보 - Unity에 알려주는 정보
 * */
public class UserKickInfo {
    private int kickConnectUid;
    private int kickCode;
    private String reason;
    private int isIgnore;

    public UserKickInfo(int kickConnectUid, int kickCode, String reason, int isIgnore) {
        this.kickConnectUid = kickConnectUid;
        this.kickCode = kickCode;
        this.reason = reason;
        this.isIgnore = isIgnore;
    }

    public int getKickConnectUid() {
        return kickConnectUid;
    }
}
