/*
 * Dialog listener that runs one stored callback whether the user confirms or cancels, so both
 * buttons lead to the same action.
 */
package com.skt.jumpvr.activity;

import com.skt.jumpvr.dialog.TextDialog2;

public class CallbackDialogListener implements TextDialog2.ActionListener {

    public final Runnable callback;

    public CallbackDialogListener(final MainActivity ignore, final Runnable callback) {
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        callback.run();
    }

    @Override
    public void onCancel() {
        callback.run();
    }
}
