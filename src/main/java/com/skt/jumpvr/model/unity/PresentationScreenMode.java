/*
 * Carries a presentation full-screen type as a byte and a state as an int, both set and read
 * through accessors.
 */
package com.skt.jumpvr.model.unity;

public class PresentationScreenMode {

    /**
     * A byte, the same type ShowPresentation uses for its full-screen setting.
     */
    private byte fullScreenType;
    private int state;

    public byte getFullScreenType() {
        return fullScreenType;
    }
    public int getState() {
        return state;
    }

    public void setFullScreenType(byte fullScreenType) {
        this.fullScreenType = fullScreenType;
    }

    public void setState(int state) { this.state = state; }
}
