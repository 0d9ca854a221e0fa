/*
 * Forwards the check dialog's buttons to MainActivity.finishCheckDialog, passing true on confirm
 * and false on cancel.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.TextDialog2;

public class MainDialogListener implements TextDialog2.ActionListener {

    public final MainActivity activity;

    public MainDialogListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.finishCheckDialog(true);
    }

    @Override
    public void onCancel() {
        activity.finishCheckDialog(false);
    }
}
