/*
 * Runnable for MainActivity chosen by kind: kind 0 hides the loading indicator, and any other kind
 * logs and clears meetupSending, which MeetupSendListener schedules with kind 1.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.util.LogUtil;

public final class MeetupSendingResetRunnable implements Runnable {

    public final int kind;
    public final MainActivity activity;

    public MeetupSendingResetRunnable(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.hideLoading();
                break;
            default:
                LogUtil.logDebug("MEETUPSEND", "ONCOMPLETE2");
                activity.meetupSending = false;
                break;
        }
    }
}
