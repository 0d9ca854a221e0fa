/*
 * Holds one video mute flag that the constructor sets and no method changes.
 */
package com.skt.jumpvr.model.unity;

public class MuteVideo {

    public MuteVideo(boolean mute) {
        this.mute = mute;
    }

    private boolean mute;

    public boolean isMute() {
        return mute;
    }
}
