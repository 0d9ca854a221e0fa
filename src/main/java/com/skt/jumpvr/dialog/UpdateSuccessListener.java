/*
 * Receives the update info that AppUpdateDialog requested and logs its availability, version code
 * and priority. It then either starts the in-app update flow with the owning dialog's activity and
 * manager, or opens the store page.
 */
package com.skt.jumpvr.dialog;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.LogUtil;

import java.util.Objects;

public final class UpdateSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<AppUpdateInfo> {
    public final AppUpdateDialog owner;

    @Override
    public final void onSuccess(AppUpdateInfo obj) {
        AppUpdateDialog appUpdateDialog = this.owner;
        AppUpdateInfo appUpdateInfo = obj;
        Objects.requireNonNull(appUpdateDialog);
        LogUtil.logError(AppUpdateDialog.TAG, "updateAvailability:" + appUpdateInfo.updateAvailability() + ", availableVersionCode : " + appUpdateInfo.availableVersionCode() + ", updatePriority : " + appUpdateInfo.updatePriority());
        int i = appUpdateInfo.updateAvailability();
        // Availability 2 starts the flow only if update type 1 is allowed. Availability 3 starts
        // it without that check. Every other case, including 2 when the type is not allowed, opens
        // the store page.
        if (i == 2 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
            AppUtils.startUpdateFlow(appUpdateDialog.activity, appUpdateDialog.appUpdateManager, appUpdateInfo);
        } else if (i == 3) {
            AppUtils.startUpdateFlow(appUpdateDialog.activity, appUpdateDialog.appUpdateManager, appUpdateInfo);
        } else {
            AppUtils.openMarketPage(appUpdateDialog.activity);
        }
    }

    public UpdateSuccessListener(AppUpdateDialog appUpdateDialog) {
        this.owner = appUpdateDialog;
    }
}
