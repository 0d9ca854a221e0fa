/*
 * Submit handler that passes the dialog and its pendingInput field to the static
 * PinEntryDialog.submit and does no checks of its own.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.view.View;

public class PinSubmitListener implements View.OnClickListener {
    public final PinEntryDialog pinDialog;

    public PinSubmitListener(PinEntryDialog pinDialog) {
        this.pinDialog = pinDialog;
    }

    @Override
    public void onClick(View v) {
        PinEntryDialog.submit(this.pinDialog, this.pinDialog.pendingInput);
    }
}
