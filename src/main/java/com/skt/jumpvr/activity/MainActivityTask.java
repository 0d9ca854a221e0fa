/*
 * Runnable for MainActivity whose action depends on kind: kind 0 leaves the current session
 * through TroManager, and any other kind closes the check dialog with finishCheckDialog(true).
 */
package com.skt.jumpvr.activity;

import tro.TroManager;

public final class MainActivityTask implements Runnable  {

    public final int kind;
    public final MainActivity activity;

    public MainActivityTask(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TroManager.getInstance(activity).leave();
                break;
            default:
                activity.finishCheckDialog(true);
                break;
        }
    }
}
