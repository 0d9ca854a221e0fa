/*
 * Names a user by index, together with that user's microphone authority and the room-wide
 * microphone authority, so both levels travel in one object. All three are public, mutable ints.
 */
package com.skt.jumpvr.model.unity;

public class TargetUserMicState {

    public int userIndexToChange;
    public int micAuth;
    /**
     * The room-level counterpart to micAuth, set in the same constructor call.
     */
    public int roomMicAuth;

    public TargetUserMicState(int userIndexToChange, int micAuth, int roomMicAuth) {
        this.userIndexToChange = userIndexToChange;
        this.micAuth = micAuth;
        this.roomMicAuth = roomMicAuth;
    }

    public int getMicAuth() {
        return micAuth;
    }

    public int getRoomMicAuth() {
        return roomMicAuth;
    }

    public int getUserIndexToChange() {
        return userIndexToChange;
    }

    public void setMicAuth(int micAuth) {
        this.micAuth = micAuth;
    }

    public void setRoomMicAuth(int roomMicAuth) {
        this.roomMicAuth = roomMicAuth;
    }

    public void setUserIndexToChange(int userIndexToChange) {
        this.userIndexToChange = userIndexToChange;
    }

}
