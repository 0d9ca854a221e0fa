/*
 * Pairs a connection uid with a meetup user type. Both are required by the class's only
 * constructor and can be changed through setters.
 */
package com.skt.jumpvr.model.unity;

public class ChangeUserType {

    private int connectUid;
    private int meetupUserType;

    public ChangeUserType(int connectUid, int meetupUserType){
        this.connectUid = connectUid;
        this.meetupUserType = meetupUserType;
    }

    public int getConnectUid() {
        return connectUid;
    }

    public int getMeetupUserType() {
        return meetupUserType;
    }

    public void setConnectUid(int connectUid) {
        this.connectUid = connectUid;
    }

    public void setMeetupUserType(int meetupUserType) {
        this.meetupUserType = meetupUserType;
    }
}
