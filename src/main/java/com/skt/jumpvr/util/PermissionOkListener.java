/*
 * Handles the confirm tap of a permission prompt. It dismisses the dialog when one was given,
 * records a tap event, and then requests the listed permissions under the stored request code.
 */
package com.skt.jumpvr.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.util.List;

public final class PermissionOkListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final List permissions;
    public final int requestCode;

    public PermissionOkListener(Dialog dialog, Activity activity, List permissions, int requestCode) {
        this.dialog = dialog;
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {

        if (dialog != null) {
            dialog.dismiss();
        }
        AnalyticsTracker.getInstance(activity).trackEvent("TAP_PERMISSION_OK", null);
        // The presized String array gives requestPermissions the String[] it needs, so the list
        // must hold only strings.
        activity.requestPermissions((String[]) permissions.toArray(new String[permissions.size()]), requestCode);

    }

}
