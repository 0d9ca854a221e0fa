/*
 * Builds the GetRegistrations request for one authenticator of the module at asmIndex. The request
 * carries the authenticator index and no arguments, and is sent through the Intent that
 * GetInfoRequest stored for that index.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation.Request;

import java.util.Random;

import uaf.intent.IntentInfo;
import uaf.session.AuthSession;

public class GetRegistrationsRequest extends ASMRequester {
    public static String TAG = "SKPFIDOClient";
    private int asmIndex;
    private AsmRegistry asmInfoManager;
    private short authenticatorIndex;

    public GetRegistrationsRequest(IntentInfo uafProtocol, int asmIndex, short authenticatorIndex, AsmRegistry asmInfoManager) {
        this.uafProtocol = uafProtocol;
        this.asmIndex = asmIndex;
        this.authenticatorIndex = authenticatorIndex;
        this.asmInfoManager = asmInfoManager;
    }

    public int getAsmIndex() {
        return this.asmIndex;
    }

    public short getAuthenticatorIndex() {
        return this.authenticatorIndex;
    }

    public Intent getIntent(String message) {
        // Requires a session stored under asmIndex by GetInfoRequest; without one, get returns
        // null and reading its intent throws NullPointerException. The Intent is shared with that
        // session, so the message extra replaces any earlier one.
        Intent intent = this.asmInfoManager.asmInfos.get(Integer.valueOf(this.asmIndex)).intent;
        intent.putExtra("message", message);
        return intent;
    }

    public ASMRequest makeASMRequest(Version version) {
        ASMRequest aSMRequest = new ASMRequest();
        aSMRequest.setRequestType(Request.GetRegistrations);
        aSMRequest.setAsmVersion(version);
        aSMRequest.setAuthenticatorIndex(this.authenticatorIndex);
        return aSMRequest;
    }

    /**
     * Returning null makes execute leave the request's args unset.
     */
    public Object makeInArgs() {
        return null;
    }

    public void setAsmIndex(int asmIndex) {
        this.asmIndex = asmIndex;
    }

    public void setAuthenticatorIndex(short authenticatorIndex) {
        this.authenticatorIndex = authenticatorIndex;
    }

    /**
     * The request code comes from 1 to 32767, since nextInt(32767) gives 0 to 32766. It is
     * positive so the result is delivered, and the returned value lets the caller match it.
     */
    public int startIntent(Intent intent) {
        Random random = new Random(System.currentTimeMillis());
        int startId = random.nextInt(32767) + 1;
        uafProtocol.activity.startActivityForResult(intent, startId);
        return startId;
    }
}
