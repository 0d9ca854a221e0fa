/*
 * Click handler that ends the dialog's host ASMActivity with a failed result carrying the
 * USER_LOCKOUT code, 0x10.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.view.View;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.ASMActivity;

public class LockoutClickListener implements View.OnClickListener {
    public final FingerprintDialogView dialogView;

    public LockoutClickListener(FingerprintDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {

        // The dialog's host must already be set and must be an ASMActivity, or the cast that
        // follows throws.
        AuthenticatorStatus status = AuthenticatorStatus.USER_LOCKOUT;

        ((ASMActivity) this.dialogView.host).finishWithResult(false, status.getCode());
    }
}
