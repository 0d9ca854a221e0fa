/*
 * Carries one connection's microphone value as two ints, a connection id and a state code. The
 * constructor sets both together, and public fields or setters can change them later.
 */
package com.skt.jumpvr.model.unity;

public class MicState {
    public int connectUid;
    public int micState;

    public MicState(int connectUid, int micState) {
        this.connectUid = connectUid;
        this.micState = micState;
    }

    public int getConnectUid() {
        return connectUid;
    }

    public int getMicState() {
        return micState;
    }

    public void setConnectUid(int connectUid) {
        this.connectUid = connectUid;
    }

    public void setMicState(int micState) {
        this.micState = micState;
    }

}
