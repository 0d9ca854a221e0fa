/*
 * Backspace handler for the PIN entry dialog: it clears any error text, then removes the last
 * entered character and refreshes the display.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

import android.view.View;

public class PinBackspaceListener implements View.OnClickListener {
    public final PinEntryDialog pinDialog;

    public PinBackspaceListener(PinEntryDialog pinDialog) {
        this.pinDialog = pinDialog;
    }

    @Override
    public void onClick(View v) {
        this.pinDialog.setErrorDescription("");

        // With nothing entered, the click only clears the error text; for example, "123" becomes
        // "12".
        if (this.pinDialog.enteredPin.length() > 0) {
           this.pinDialog.enteredPin = this.pinDialog.enteredPin.substring(0, this.pinDialog.enteredPin.length() - 1);
            this.pinDialog.refreshPinDisplay();
        }
    }
}
