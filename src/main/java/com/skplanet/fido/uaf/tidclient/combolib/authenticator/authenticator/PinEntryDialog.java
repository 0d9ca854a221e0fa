package com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator;

/**
 * State of the PIN entry pad that PinSubmitListener and PinBackspaceListener work on; nothing in the tree
 * constructs or shows it yet.
 */
public class PinEntryDialog {
    /** The PIN characters typed so far. */
    public String enteredPin = "";
    /** The input the submit button hands on; nothing sets it yet. */
    public String pendingInput = "";
    /** The error text under the PIN; empty when there is none. */
    public String errorDescription = "";
    /** How many PIN characters the display shows, as of the last refresh. */
    public int displayedLength;
    /** The PIN last submitted; null until a submit. */
    public String submittedPin;

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    /** Brings the shown PIN length in line with enteredPin. */
    public void refreshPinDisplay() {
        this.displayedLength = this.enteredPin.length();
    }

    /** Hands the given PIN on as the dialog's submitted PIN. */
    public static void submit(PinEntryDialog dialog, String pin) {
        dialog.submittedPin = pin;
    }
}
