/*
 * Checked exception that pairs a message with an integer code; the constructor takes the message
 * first.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.errors;

public class CodedException extends Exception {
    private int code;

    public CodedException(String msg, int code) {
        super(msg);
        this.code = code;
    }
}
