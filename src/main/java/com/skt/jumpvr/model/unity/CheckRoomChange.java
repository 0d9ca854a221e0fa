/*
 * Serializable holder of one flag, roomForceClose, which reads false until setRoomForceClose is
 * called.
 */
package com.skt.jumpvr.model.unity;

import java.io.Serializable;

public class CheckRoomChange implements Serializable {

    private boolean roomForceClose;

    public boolean isRoomForceClose() {
        return roomForceClose;
    }

    public void setRoomForceClose(boolean roomForceClose) {
        this.roomForceClose = roomForceClose;
    }
}
