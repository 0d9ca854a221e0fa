package com.skt.jumpvr.model.unity;

/**
 * A yes/no answer sent back to Unity, such as whether to download or to go on.
 */
public class State {

    private boolean state;

    public State(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
