/*
 * Holds one use flag, which is false until setUse changes it.
 */
package com.skt.jumpvr.model.unity;

public class PropUse {

    private boolean isUse;

    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }
}
