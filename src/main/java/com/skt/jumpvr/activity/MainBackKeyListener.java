/*
 * Back-key handler for a MainActivity dialog that closes the check dialog through
 * finishCheckDialog(true).
 */
package com.skt.jumpvr.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class MainBackKeyListener implements DialogInterface.OnKeyListener {

    public final MainActivity activity;

    public MainBackKeyListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up of Back acts, so one press acts once; returning false leaves the event
        // to the dialog's own handling.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            activity.finishCheckDialog(true);
        }
        return false;
    }
}
