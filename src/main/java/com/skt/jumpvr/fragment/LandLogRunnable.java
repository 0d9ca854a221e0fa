/*
 * Runnable keyed by kind; LOG_INSTANCE is the shared kind-1 instance, and run returns from either
 * branch without changing any state.
 */
package com.skt.jumpvr.fragment;

public final class LandLogRunnable implements Runnable {
    public static final LandLogRunnable LOG_INSTANCE = new LandLogRunnable(1);
    public final int kind;

    public LandLogRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            default:
                String str = LandFragment.TAG;
                return;
        }
    }
}
