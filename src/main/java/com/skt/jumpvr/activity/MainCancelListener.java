/*
 * When a dialog on MainActivity is cancelled, this dismisses the activity's secondaryDialog if one
 * is set and then sets the field to null. As a result, the activity no longer points at a closed
 * dialog.
 */
package com.skt.jumpvr.activity;

import android.app.Dialog;
import android.content.DialogInterface;

public final class MainCancelListener implements DialogInterface.OnCancelListener {
    public final MainActivity activity;
    public MainCancelListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        MainActivity activity = this.activity;
        Dialog secondaryDialog = activity.secondaryDialog;
        if (secondaryDialog != null) {
            secondaryDialog.dismiss();
            activity.secondaryDialog = null;
        }
    }
}
