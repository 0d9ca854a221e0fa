/*
 * Holds one serializable mute flag. It is false unless the boolean constructor or the setter sets
 * it otherwise.
 */
package com.skt.jumpvr.model.unity;

import java.io.Serializable;

public class ChangeMuteState implements Serializable {
    private boolean mute = false;
    public ChangeMuteState() {

    }
    public ChangeMuteState(boolean state) {
        this.mute = state;
    }

    public boolean getMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }
}
