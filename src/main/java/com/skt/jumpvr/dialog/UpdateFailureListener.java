/*
 * Handles a failed update-info request from AppUpdateDialog by logging the exception and opening
 * the store page from the owning dialog's activity.
 */
package com.skt.jumpvr.dialog;

import com.skt.jumpvr.util.AppUtils;
import com.skt.jumpvr.util.LogUtil;

import java.util.Objects;

public final class UpdateFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final AppUpdateDialog owner;

    @Override
    public final void onFailure(Exception exception) {
        AppUpdateDialog appUpdateDialog = this.owner;
        // A null owner fails here, when the failure arrives, not at construction.
        Objects.requireNonNull(appUpdateDialog);
        LogUtil.logError(AppUpdateDialog.TAG, "AppUpdateInfo fail : " + exception.toString());
        AppUtils.openMarketPage(appUpdateDialog.activity);
    }

    public UpdateFailureListener(AppUpdateDialog appUpdateDialog) {
        this.owner = appUpdateDialog;
    }
}
