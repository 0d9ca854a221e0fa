/*
 * Completion and dismiss callbacks for MainActivity's meetup send flow. Completion logs and
 * schedules the reset of the activity's meetupSending flag, and dismissal goes back through
 * historyBack.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.ActivityDialogs;
import com.skt.jumpvr.repository.MeetUpRoomRepository2;
import com.skt.jumpvr.util.LogUtil;

public final class MeetupSendListener implements MeetUpRoomRepository2.OnCompleteListener, ActivityDialogs.DismissListener {

    public final MainActivity activity;

    public MeetupSendListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        LogUtil.logDebug("MEETUPSEND", "ONCOMPLETE");
        // Clears meetupSending 500 ms after completion, through kind 1 of MeetupSendingResetRunnable.
        activity.handler.postDelayed(new MeetupSendingResetRunnable(activity, 1), 500);
    }

    @Override
    public void onDismiss() {
        activity.historyBack();
    }
}
