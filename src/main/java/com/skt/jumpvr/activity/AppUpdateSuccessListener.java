package com.skt.jumpvr.activity;

import com.skt.jumpvr.util.AppUtils;

import tasks.SuccessListener;

/**
 * 업데이트 루틴
 */
public final class AppUpdateSuccessListener implements SuccessListener {

    public final IntroActivity activity;

    public AppUpdateSuccessListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        com.google.android.play.core.appupdate.a_2 info = (com.google.android.play.core.appupdate.a_2) result;
        // The update flow starts only when info.b is 3; any other value does nothing.
        if (info.b == 3) {
            AppUtils.startUpdateFlow(activity, activity.appUpdateManager, info);
        }
    }
}
