/*
 * Checks the module's reply to a Deregister request. Only the status code matters, as there is no
 * payload to keep, no extra validation and no message. execute therefore returns null on success
 * and throws FidoException on any non-OK status.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;

import uaf.intent.IntentInfo;

public class DeregisterResponse extends ASMReceiver {
    public IntentInfo uafProtocol;

    public DeregisterResponse(IntentInfo uafProtocol) {
        this.uafProtocol = uafProtocol;
    }

    public ASMResponse getASMResponse() {
        String jsonString = this.uafProtocol.message;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        // The wildcard TypeToken leaves the payload untyped, since nothing here reads it.
        return (ASMResponse) gsonBuilder.create().fromJson(jsonString, new TypeToken<ASMResponse<?>>() {
        }.getType());
    }

    public Object getResponseData(ASMResponse aSMResponse) {
        return null;
    }

    public void isValidResponse(ASMResponse aSMResponse) {
    }

    public String responseMessage() {
        return null;
    }
}
