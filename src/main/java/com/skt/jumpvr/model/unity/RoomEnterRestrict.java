/*
 * Holds two entry-restriction flags, one for panel and one for audience, and supports Java
 * serialization.
 */
package com.skt.jumpvr.model.unity;

import java.io.Serializable;

public class RoomEnterRestrict implements Serializable {

    /**
     * true means restricted. The isEnable methods return the negation, so panel true gives
     * isEnablePanel false.
     */
    private boolean audnc;
    private boolean panel;

    public RoomEnterRestrict() {
        this.panel = false;
        this.audnc = false;
    }

    /**
     * The parameters come in the order panel, then audience, which is the reverse of the field
     * order.
     */
    public RoomEnterRestrict(boolean panel, boolean audnc) {
        this.panel = panel;
        this.audnc = audnc;
    }

    public boolean getAudnc() {
        return audnc;
    }

    public boolean getPanel() {
        return panel;
    }

    public boolean isEnableAudnc() {
        return !audnc;
    }

    public boolean isEnablePanel() {
        return !panel;
    }

    public void setAudnc(boolean audnc) {
        this.audnc = audnc;
    }

    public void setPanel(boolean panel) {
        this.panel = panel;
    }
}
