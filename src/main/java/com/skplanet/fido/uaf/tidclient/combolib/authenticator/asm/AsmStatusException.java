/*
 * Checked exception that carries an integer status code along with its message; getCode returns
 * the code.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm;

public class AsmStatusException extends Exception {
    private int code;

    public AsmStatusException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

}
