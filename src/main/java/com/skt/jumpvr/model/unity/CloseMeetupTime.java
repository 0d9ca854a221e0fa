/*
 * Serializable holder of a remaining-time long. getTime returns whatever the CloseMeetupTime
 * method last stored, or 0 if it was never called.
 */
package com.skt.jumpvr.model.unity;

import java.io.Serializable;

public class CloseMeetupTime implements Serializable {

    private long remainTime;

    public long  getTime() {
        return remainTime;
    }

    public void CloseMeetupTime (long time){
        this.remainTime = time;
    }

}
