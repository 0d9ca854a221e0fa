/*
 * Carries a presenter change: a type, a connection uid and an event type, all changeable through
 * setters.
 */
package com.skt.jumpvr.model.unity;

public class ChangePresenter {
    private int type;
    private int connectUid;
    private int eventType;

    /**
     * Leaves eventType at 0, so a receiver cannot tell this case apart from an explicit event type
     * of 0.
     */
    public ChangePresenter(int type, int uid) {
        this.type = type;
        this.connectUid = uid;
    }

    public ChangePresenter(int type, int uid, int eventType) {
        this.type = type;
        this.connectUid = uid;
        this.eventType = eventType;
    }

    public int getConnectUid() {
        return connectUid;
    }

    public int getEventType() {
        return eventType;
    }

    public int getType() {
        return type;
    }

    public void setConnectUid(int connectUid) {
        this.connectUid = connectUid;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
