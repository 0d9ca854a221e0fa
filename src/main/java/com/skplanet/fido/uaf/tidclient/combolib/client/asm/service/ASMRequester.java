/*
 * Sends one request to an authenticator-specific module as an Android activity call. execute asks
 * the subclass for the request skeleton and its arguments, serializes them with Gson, gets a
 * target Intent and starts it. The int it returns is the request code the caller needs to match
 * the activity result.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import app.tid.RpLogger;

import com.google.gson.Gson;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;

import uaf.intent.IntentInfo;

public abstract class ASMRequester {
    private static final String TAG = ASMRequester.class.getSimpleName();
    public IntentInfo uafProtocol;

    public final int execute() {
        // Every request is stamped with a Version built from the shorts 1 and 0 before the
        // subclass fills in its type and index.
        ASMRequest aSMRequest = makeASMRequest(new Version(Short.valueOf((short) 1), Short.valueOf((short) 0)));

        Object makeInArgs = makeInArgs();
        if (makeInArgs != null) {
            aSMRequest.setArgs(makeInArgs);
        }

        String message = new Gson().toJson(aSMRequest, ASMRequest.class);
        RpLogger.logLongDebug(TAG, "message : " + message);

        Intent intent = getIntent(message);
        // A subclass returns null when no stored module matches, and the flow stops here with
        // ERR_UNKNOWN.
        if (intent == null) {
            throw new FidoException(AuthenticatorStatus.ERR_UNKNOWN.getCode());
        }

        return startIntent(intent);
    }

    public IntentInfo getUafProtocol() {
        return this.uafProtocol;
    }

    public abstract Intent getIntent(String requestJson);

    public abstract ASMRequest makeASMRequest(Version version);

    public abstract Object makeInArgs();

    public void setUafProtocol(IntentInfo uafProtocol) {
        this.uafProtocol = uafProtocol;
    }

    public abstract int startIntent(Intent intent);
}
