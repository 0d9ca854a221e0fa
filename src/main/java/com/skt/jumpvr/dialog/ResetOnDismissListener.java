/*
 * Shared listener that clears ActivityDialogs.loadingFlag whenever a dialog it is attached to is
 * dismissed.
 */
package com.skt.jumpvr.dialog;

import android.content.DialogInterface;

public final class ResetOnDismissListener implements DialogInterface.OnDismissListener {
    public static final ResetOnDismissListener INSTANCE = new ResetOnDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActivityDialogs.loadingFlag = false;
    }
}
