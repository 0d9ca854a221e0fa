/*
 * Handles a successful app update lookup for the intro screen. The result is read as
 * AppUpdateInfo, and the update flow starts through the activity's update manager only when its
 * availability value is 3.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.util.AppUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

/**
 * 업데이트 루틴
 */
public final class AppUpdateSuccessListener implements OnSuccessListener {

    public final IntroActivity activity;

    public AppUpdateSuccessListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability() == 3) {
            AppUtils.startUpdateFlow(activity, activity.getAppUpdateManager(), info);
        }
    }
}
