/*
 * A request to show or hide a presentation, with the full-screen type stored as a byte. Both
 * values can be changed after construction.
 */
package com.skt.jumpvr.model.unity;

public class ShowPresentation {

    private boolean enable;
    /**
     * The same byte type PresentationScreenMode uses; no range is checked here.
     */
    private byte fullScreenType;

    public ShowPresentation(boolean enable, byte fullScreenType) {
        this.enable = enable;
        this.fullScreenType = fullScreenType;
    }

    public byte getFullScreenType() {
        return fullScreenType;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setFullScreenType(byte fullScreenType) {
        this.fullScreenType = fullScreenType;
    }

}
