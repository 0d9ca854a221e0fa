/*
 * Handles the two buttons of the portal-move dialog held in MainActivity.secondaryDialog, logging
 * the tapped button with the target room type and number. Confirm logs the NO event and only
 * closes the dialog. Cancel logs the YES event, closes the dialog and then moves to the target
 * land using the stored password.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.TextDialog2;
import com.skt.jumpvr.util.AnalyticsTracker;

import org.json.JSONException;

import analytics.AnalyticsParams;

public class PortalMoveDialogCallback implements TextDialog2.ActionListener {
    public final MainActivity activity;
    public final int landType;
    public final int landIdentifier;
    public final String password;

    public PortalMoveDialogCallback(MainActivity activity, int toLandType, int toIdentifier, String toPassword) {
        this.activity = activity;
        this.landType = toLandType;
        this.landIdentifier = toIdentifier;
        this.password = toPassword;
    }

    @Override
    public void onConfirm() {
        if(activity.secondaryDialog != null) {
            try {
                // An analytics failure is swallowed, so the dialog still closes.
                AnalyticsTracker.getInstance(activity.appContext).trackEventWithProperties(
                        "TAP_PORTALMOVE_POPUP_NO",
                        new AnalyticsParams().putValue("TARGET_ROOM_TYPE", landType)
                                .putValue("TARGET_ROOM_NO", landIdentifier));
            } catch (JSONException ignore) {
            }
            activity.secondaryDialog.dismiss();
            // The field is cleared after dismissing, so a repeated tap finds null and skips the
            // logging and dismissal.
            activity.secondaryDialog = null;
        }
    }

    @Override
    public void onCancel() {
        if(activity.secondaryDialog != null) {
            try {
                AnalyticsTracker.getInstance(activity.appContext).trackEventWithProperties(
                        "TAP_PORTALMOVE_POPUP_YES",
                        new AnalyticsParams().putValue("TARGET_ROOM_TYPE", landType)
                                .putValue("TARGET_ROOM_NO", landIdentifier));
            } catch (JSONException ignore) {
            }
            activity.secondaryDialog.dismiss();
            activity.secondaryDialog = null;
        }

        // Runs even when the dialog is already gone. confirmMove takes the identifier before the
        // type, the reverse of the constructor's order.
        activity.confirmMove(landIdentifier, landType, password);
    }
}
