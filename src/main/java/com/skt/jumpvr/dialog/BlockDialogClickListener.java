package com.skt.jumpvr.dialog;

import android.content.DialogInterface;
import android.view.View;

/**
 * The block-cancel dialog's button listener: the ok button confirms to the caller's listener, and either button
 * closes the dialog.
 */
public class BlockDialogClickListener implements ConfirmDialog.ConfirmListener {
    public final IgnoreUserDialog dialog;
    public final IgnoreUserDialog.IgnoreListener listener;

    public BlockDialogClickListener(IgnoreUserDialog dialog, IgnoreUserDialog.IgnoreListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
    }

    /** The ok and cancel buttons of the dialog's binding both land here; either closes the dialog. */
    public void onClick(View view) {
        if (view == this.dialog.binding.okButton) this.listener.onConfirm();
        this.dialog.dismiss();
    }
}
