/*
 * Response message that Gson serializes under the annotated JSON keys; callers fill the status
 * code, extensions and typed responseData through setters, since the class has no getters.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation;

import com.google.gson.annotations.SerializedName;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Extension;

public class ASMResponse<T> {
    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("exts")
    private Extension[] exts;

    @SerializedName("responseData")
    private T responseData;

    public void setExts(Extension[] extensions) {
        this.exts = extensions;
    }

    public void setResponseData(T data) {
        this.responseData = data;
    }

    public void setStatusCode(int code) {
        this.statusCode = code;
    }
}
