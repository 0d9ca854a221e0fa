/*
 * Exposes one int through getPosition. Nothing in the class writes it, so it starts at 0.
 */
package com.skt.jumpvr.model.unity;

public class CurrentVideoPosition {
    private int current;

    public int getPosition() {
        return current;
    }
}
