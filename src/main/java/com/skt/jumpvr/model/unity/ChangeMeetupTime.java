/*
 * Holds a single endTimeUtc value given at construction. The class is serializable, the value can
 * be changed through its setter, and there is no no-argument constructor.
 */
package com.skt.jumpvr.model.unity;

import java.io.Serializable;

public class ChangeMeetupTime implements Serializable {
    private long endTimeUtc;

    public ChangeMeetupTime(long endTimeUtc){
        this.endTimeUtc = endTimeUtc;
    }

    public long getEndTimeUtc() {
        return endTimeUtc;
    }

    public void setEndTimeUtc(long endTimeUtc) {
        this.endTimeUtc = endTimeUtc;
    }
}
