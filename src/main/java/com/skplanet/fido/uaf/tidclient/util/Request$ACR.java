package com.skplanet.fido.uaf.tidclient.util;

public enum Request$ACR {
    LOGIN("login"),
    POS("pos"),
    BIO_IRIS("bio-iris"),
    BIO_FPT("bio-fpt"),
    BIO_FACE("bio-face"),
    PIN("pin");

    private String acr;

    Request$ACR(String acr) {
        this.acr = acr;
    }

    public String getValue() {
        return acr;
    }
}
