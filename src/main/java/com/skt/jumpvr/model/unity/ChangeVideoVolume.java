/*
 * Holds a single volume value that can be read but has no setter.
 */
package com.skt.jumpvr.model.unity;

public class ChangeVideoVolume {
    private int volume;

    public int getVolume() {
        return volume;
    }
}
