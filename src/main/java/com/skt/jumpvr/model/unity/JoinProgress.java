/*
 * Exposes one float through getValue. Nothing in the class writes it, so it starts at 0.0.
 */
package com.skt.jumpvr.model.unity;

public class JoinProgress {
    private float value;

    public float getValue() {
        return value;
    }
}
