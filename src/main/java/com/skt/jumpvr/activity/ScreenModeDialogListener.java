package com.skt.jumpvr.activity;

import android.content.DialogInterface;

/**
 * Dialog click listener. Mode 0 and mode 1 do nothing; mode 2 and any unknown mode dismiss the
 * dialog.
 */
public final class ScreenModeDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public static final ScreenModeDialogListener NO_OP_FIRST = new ScreenModeDialogListener(0);

    public static final ScreenModeDialogListener NO_OP_SECOND = new ScreenModeDialogListener(1);

    public static final ScreenModeDialogListener DISMISS_SCREEN_MODE = new ScreenModeDialogListener(2);

    public ScreenModeDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (mode) {
            case 0:
                // 동작 없음
                return;
            case 1:
                // 동작 없음
                return;
            // Unknown modes fall through to dismiss, so an unexpected mode still lets the dialog
            // close.
            case 2:
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
