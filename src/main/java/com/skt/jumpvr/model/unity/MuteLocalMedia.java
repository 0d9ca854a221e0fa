/*
 * Holds one local-media mute flag, assigned only by the constructor and read through isMute.
 */
package com.skt.jumpvr.model.unity;

public class MuteLocalMedia {

    public MuteLocalMedia(boolean isMute) {
        this.isMute = isMute;
    }

    private boolean isMute;

    public boolean isMute() {
        return isMute;
    }
}
