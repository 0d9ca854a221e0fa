/*
 * Names a user by index and the microphone authority value to give that user. The constructor sets
 * both ints, and both stay public and mutable through fields or setters.
 */
package com.skt.jumpvr.model.unity;

public class TargetUserMicAuth {

    public int userIndexToChange;
    public int micAuth;

    public TargetUserMicAuth(int userIndexToChange, int micAuth) {
        this.userIndexToChange = userIndexToChange;
        this.micAuth = micAuth;
    }

    public int getMicAuth() {
        return micAuth;
    }

    public int getUserIndexToChange() {
        return userIndexToChange;
    }

    public void setMicAuth(int micAuth) {
        this.micAuth = micAuth;
    }

    public void setUserIndexToChange(int userIndexToChange) {
        this.userIndexToChange = userIndexToChange;
    }

}
