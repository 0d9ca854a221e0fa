/*
 * Exposes a seek state int and a position long. No method here writes them, so both read 0.
 */
package com.skt.jumpvr.model.unity;

public class MediaSeek {
    private int state;
    private long position;

    public long getPosition() {
        return position;
    }

    public int getState() {
        return state;
    }
}
