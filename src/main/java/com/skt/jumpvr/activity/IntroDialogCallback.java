/*
 * Confirm/cancel listener for a ConfirmDialog2 shown from IntroActivity: confirming calls
 * finishApp() on the activity and then dismisses the dialog, while cancelling only dismisses it.
 */
package com.skt.jumpvr.activity;

import android.content.DialogInterface;

import com.skt.jumpvr.dialog.ConfirmDialog2;

public class IntroDialogCallback implements ConfirmDialog2.ConfirmDialogListener {

    public final IntroActivity activity;

    public IntroDialogCallback(final IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        activity.finishApp();
        dialog.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
