/*
 * Bean of two ints, state and scenetype, declared below their accessors. Both read 0 until their
 * setters run.
 */
package com.skt.jumpvr.model.unity;

public class ExpireSessionExit {

    public int getScenetype() {
        return scenetype;
    }

    public int getState() {
        return state;
    }

    public void setScenetype(int scenetype) {
        this.scenetype = scenetype;
    }

    public void setState(int state) {
        this.state = state;
    }

    private int state;

    private int scenetype;
}
