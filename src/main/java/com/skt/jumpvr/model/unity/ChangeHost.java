/*
 * Wraps one connectUid, which is set at construction and can be changed by its setter. There is no
 * no-argument constructor.
 */
package com.skt.jumpvr.model.unity;

public class ChangeHost {
    private int connectUid;

    public ChangeHost(int connectUid){
        this.connectUid = connectUid;
    }
    public int getConnectUid() {
        return connectUid;
    }

    public void setConnectUid(int connectUid) {
        this.connectUid = connectUid;
    }
}
