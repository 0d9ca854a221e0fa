/*
 * Treats releasing the back key on the fingerprint prompt as a user cancel and ends the host
 * activity.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.view.KeyEvent;
import android.view.View;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.ASMActivity;

/**
 * Back on the fingerprint prompt cancels it, as the cancel button does.
 */
public class TopPaddingListener implements View.OnKeyListener {
    public final FingerprintDialogView dialogView;

    public TopPaddingListener(FingerprintDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_UP of back acts, so the key-down of the same press is passed on and the
        // activity finishes once. dialogView.host must be an ASMActivity, or the cast below
        // throws.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        ((ASMActivity) this.dialogView.host).finishWithResult(false, AuthenticatorStatus.USER_CANCELLED.getCode());
        return true;
    }
}
