/*
 * Handles the two buttons of a confirm dialog for the profile image settings fragment. Both
 * buttons dismiss the dialog. Confirm also starts a profile image upload through the fragment's
 * view model, but only when the fragment's needsRefresh flag is set.
 */
package com.skt.jumpvr.fragment;

import android.content.DialogInterface;

public class ConfirmDialogListener implements com.skt.jumpvr.dialog.ConfirmDialog2.ConfirmDialogListener {

    public final ProfileImageSettingFragment owner;

    public ConfirmDialogListener(final ProfileImageSettingFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        if (owner.needsRefresh) {
            owner.viewModel.uploadProfileImage(owner.requireActivity(), owner.userType,
                    1L, false, new ImageResultConsumer(this));
            // Clearing the flag after the upload starts means a second confirm only dismisses the
            // dialog, until the owner sets the flag again.
            owner.needsRefresh = false;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }
}
