/*
 * Holds the flags that decide whether soft input may be shown. The active flag is static and
 * shared by every instance, while requested, blocked, idle and ready belong to each instance.
 * canShow combines them. A new instance starts idle and unrequested, so it cannot show until
 * setIdle(false) is called and either a request or a toggle applies.
 */
package com.unity3d.player;

class InputState {
    private boolean requested = false;
    private boolean blocked = false;
    private boolean idle = true;
    private boolean ready = false;

    /**
     * Static, so activate and deactivate affect all instances at once.
     */
    private static boolean active;

    public InputState() {
    }

    public static boolean isActive()
    {
        return active;
    }

    public static void activate()
    {
        active = true;
    }

    public static void deactivate()
    {
        active = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setRequested(boolean requested) {
        this.requested = requested;
    }

    public boolean isIdle() {
        return idle;
    }

    public void setIdle(boolean idle) {
        this.idle = idle;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) { 
        this.blocked = blocked;
    }

    /**
     * Returns the default Object representation. No flags are included.
     */
    public String toString() {
        return super.toString();
    }

    /**
     * Example: active=true, requested=false, idle=false, blocked=false gives false when byToggle
     * is false and true when byToggle is true. Setting idle or blocked to true always yields
     * false.
     */
    public boolean canShow(boolean byToggle)
    {
        return active && (byToggle || requested) && !idle && !blocked;
    }
}
