/*
 * Dialog button click handler whose action depends on mode. Modes 0 and 1 do nothing, and mode 2
 * or any other value dismisses the clicked dialog. The button index passed in is ignored.
 */
package com.skt.jumpvr.activity;

import android.content.DialogInterface;

public final class IflandMenuDialogListener implements DialogInterface.OnClickListener {
    public final int mode;

    public static final IflandMenuDialogListener NO_OP_FIRST = new IflandMenuDialogListener(0);

    public static final IflandMenuDialogListener NO_OP_SECOND = new IflandMenuDialogListener(1);

    public static final IflandMenuDialogListener DISMISS_SCREEN_MODE = new IflandMenuDialogListener(2);

    public IflandMenuDialogListener(int mode) {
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
            // Unknown mode values fall through to here, so any new mode dismisses the dialog
            // unless it gets its own case.
            case 2:
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
