/*
 * Carries a disconnect reason code as a single byte.
 */
package com.skt.jumpvr.model.unity;

public class TelpDisconnectNty {

    private byte reason;

    public byte getReason() {
        return reason;
    }

    public void setReason(byte reason) {
        this.reason = reason;
    }
}
