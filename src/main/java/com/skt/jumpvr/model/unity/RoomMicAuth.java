/*
 * Wraps a single room-wide microphone authority int, set by the constructor and exposed both as a
 * public field and through accessors.
 */
package com.skt.jumpvr.model.unity;

public class RoomMicAuth {

    public int roomMicAuth;

    public RoomMicAuth(int roomMicAuth) {
        this.roomMicAuth = roomMicAuth;
    }

    public int getRoomMicAuth() {
        return roomMicAuth;
    }

    public void setRoomMicAuth(int roomMicAuth) {
        this.roomMicAuth = roomMicAuth;
    }

}
