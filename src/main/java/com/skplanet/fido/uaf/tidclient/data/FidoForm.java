/*
 * Holds an authenticator AAID and its display name as a plain mutable pair, printed by toString on
 * one line.
 */
package com.skplanet.fido.uaf.tidclient.data;

import androidx.annotation.NonNull;

public class FidoForm {

    public String fidoAaid;
    public String displayFido;


    public FidoForm() {
    }


    public String getDisplayFido() {
        return displayFido;
    }

    public String getFidoAaid() {
        return fidoAaid;
    }

    public void setDisplayFido(String displayFido) {
        this.displayFido = displayFido;
    }

    public void setFidoAaid(String fidoAaid) {
        this.fidoAaid = fidoAaid;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the AAID under the label "adid".
        return "adid : " + fidoAaid + " (Display Name :" + displayFido + ")";
    }
}
