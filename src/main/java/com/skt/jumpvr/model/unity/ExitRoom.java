package com.skt.jumpvr.model.unity;

/**
 * Carries one int, backScene, set by the constructor or by setBackScene, whose parameter named
 * state is stored there.
 */
public class ExitRoom {

    private int backScene;

    public ExitRoom(int backScene) {
        this.backScene = backScene;
    }

    public int getBackScene() {
        return backScene;
    }

    public void setBackScene(int state) {
        this.backScene = state;
    }
}
