/*
 * Confirm-dialog listener that only dismisses the dialog, on confirm and cancel alike; the
 * fragment given to the constructor is not stored.
 */
package com.skt.jumpvr.fragment;

import android.content.DialogInterface;

import com.skt.jumpvr.dialog.ConfirmDialog2;

public class DialogDismissListener2 implements ConfirmDialog2.ConfirmDialogListener {
    public DialogDismissListener2(
            final MeetupRoomFragment fragment) {
    }

    @Override
    public void onConfirm(final DialogInterface dialog) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        dialog.dismiss();
    }
}
