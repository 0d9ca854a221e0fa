/*
 * Bundles a user index, a microphone state, a microphone authority and a change-type code drawn
 * from the six constants below. The class only stores these values and prints them; nothing here
 * interprets them.
 */
package com.skt.jumpvr.model.unity;

public class MicStateAuth {

    /**
     * The six change-type codes run from 0 to 5. Nothing checks micChangeType against them, so any
     * int can be stored.
     */
    public static final int UPDATE_BOTH = 0;
    public static final int UPDATE_STATUS = 1;
    public static final int UPDATE_AUTORITY = 2;
    public static final int UPDATE_BOTH_FORCED = 3;
    public static final int UPDATE_STATUS_FORCED = 4;
    public static final int UPDATE_AUTORITY_FORCED = 5;

    /**
     * Neither constructor sets userIdx, so it stays 0 until setUserIdx is called.
     */
    public int userIdx;
    public int micState;
    public int micAuth;
    /**
     * The two-argument constructor leaves this at UPDATE_BOTH (0). There is no setter, so only the
     * three-argument constructor can pick another code.
     */
    public int micChangeType = UPDATE_BOTH;

    public MicStateAuth(int micState, int micAuth) {
        this.micState = micState;
        this.micAuth = micAuth;
    }

    public MicStateAuth(int micState, int micAuth, int micChangeType) {
        this.micState = micState;
        this.micAuth = micAuth;
        this.micChangeType = micChangeType;
    }

    public int getMicAuth() {
        return micAuth;
    }

    public int getMicChangeType() { return micChangeType; }

    public int getMicState() {
        return micState;
    }

    public int getUserIdx() {
        return userIdx;
    }

    public void setMicAuth(int micAuth) {
        this.micAuth = micAuth;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

    public void setUserIdx(int userIdx) {
        this.userIdx = userIdx;
    }

    @Override
    public String toString() {
        return "MicStateAuth{" +
                "userIdx=" + userIdx +
                ", micState=" + micState +
                ", micAuth=" + micAuth +
                ", micChangeType=" + micChangeType +
                '}';
    }
}
