/*
 * Click handler for the fingerprint dialog's alternative button: it ends the host ASMActivity with
 * a failed result carrying the USER_CANCELLED code, 0x03.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.view.View;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.ASMActivity;

public class CancelClickListener implements View.OnClickListener {
    public final FingerprintDialogView dialogView;

    public CancelClickListener(FingerprintDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {

        // The dialog's host must already be set and must be an ASMActivity, or the cast that
        // follows throws.
        AuthenticatorStatus status = AuthenticatorStatus.USER_CANCELLED;

        ((ASMActivity) this.dialogView.host).finishWithResult(false, status.getCode());
    }
}
