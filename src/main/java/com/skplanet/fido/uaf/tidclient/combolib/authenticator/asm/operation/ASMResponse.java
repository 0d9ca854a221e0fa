package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation;

import json.FieldKey;

import protocol.ObserverWrapper;

/**
 * Generic ASM response envelope; T is the payload type, and statusCode is 0 until set.
 */
public class ASMResponse<T> {
    @FieldKey("statusCode")
    private int statusCode;

    @FieldKey("exts")
    private ObserverWrapper[] exts;

    @FieldKey("responseData")
    private T responseData;

    public void setExts(ObserverWrapper[] extensions) {
        this.exts = extensions;
    }

    public void setResponseData(T data) {
        this.responseData = data;
    }

    public void setStatusCode(int code) {
        this.statusCode = code;
    }
}
