/*
 * Request message whose fields Gson maps from the JSON keys named in each SerializedName
 * annotation, with args typed by the caller's type parameter. The fields are read through getters;
 * setAaid is the only setter, so aaid is the one field that can be replaced after parsing. isValid
 * accepts any request whose requestType was set and leaves the other fields unchecked.
 */
package com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation;

import com.google.gson.annotations.SerializedName;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Extension;
import app.content.VersionInfo2;

public class ASMRequest<T> {
    @SerializedName("aaid")
    private String aaid;
    @SerializedName("args")
    private T args;
    @SerializedName("asmVersion")
    private VersionInfo2 asmVersion;
    @SerializedName("authenticatorIndex")
    private Integer authenticatorIndex;
    @SerializedName("exts")
    private Extension[] exts;
    @SerializedName("requestType")
    private Request requestType;

    public String getAaid() {
        return this.aaid;
    }

    public T getArgs() {
        return this.args;
    }

    public VersionInfo2 getAsmVersion() {
        return this.asmVersion;
    }

    public Integer getAuthenticatorIndex() {
        return this.authenticatorIndex;
    }

    public Extension[] getExts() {
        return this.exts;
    }

    public Request getRequestType() {
        return this.requestType;
    }

    /**
     * Under Gson's default enum handling, a JSON requestType that matches no Request constant
     * parses as null, so it also fails here.
     */
    public boolean isValid() {
        return this.requestType != null;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }
}
