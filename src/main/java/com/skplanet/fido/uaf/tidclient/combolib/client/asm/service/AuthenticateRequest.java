/*
 * Builds the Authenticate request for one authenticator. The module request carries the
 * authenticator index, and its arguments carry the app ID from the server request header, the
 * authenticator's key IDs, the final challenge and the transaction. The target Intent is not built
 * here but taken from the sessions that a GetInfo round stored in the registry.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.AuthenticationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticateIn;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation.Request;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import uaf.intent.IntentInfo;
import uaf.session.AuthSession;

public class AuthenticateRequest extends ASMRequester {
    public static String TAG = "SKPFIDOClient";
    private final AuthenticatorInfo authenticatorInfo;
    private AsmRegistry asmInfoManager;
    private AuthenticationRequest authenticationRequest;
    private String finalChallenge;

    public AuthenticateRequest(IntentInfo uafProtocol, AuthenticatorInfo authenticatorInfo, AuthenticationRequest authenticationRequest, String finalChallenge, AsmRegistry asmInfoManager) {
        this.uafProtocol = uafProtocol;
        this.authenticatorInfo = authenticatorInfo;
        this.authenticationRequest = authenticationRequest;
        this.finalChallenge = finalChallenge;
        this.asmInfoManager = asmInfoManager;
    }

    public AuthenticationRequest getAuthenticationRequest() {
        return this.authenticationRequest;
    }

    public AuthenticatorInfo getAuthenticatorInfo() {
        return this.authenticatorInfo;
    }

    public String getFinalChallenge() {
        return this.finalChallenge;
    }

    /**
     * Scans every stored session for an authenticator with the same AAID and returns the first
     * match in the map's iteration order. The stored Intent object itself is reused, so putting
     * the message extra overwrites whatever an earlier request left on it. With no match the
     * result is null, which makes execute throw.
     */
    public Intent getIntent(String message) {
        String aaid = this.authenticatorInfo.getAaid();
        for (Map.Entry<Integer, AuthSession> entry : this.asmInfoManager.asmInfos.entrySet()) {
            AuthSession value = entry.getValue();
            Iterator it = value.authenticators.iterator();
            while (it.hasNext()) {
                if (((AuthenticatorInfo) it.next()).getAaid().equals(aaid)) {
                    Intent intent = value.intent;
                    intent.putExtra("message", message);
                    return intent;
                }
            }
        }
        return null;
    }

    public ASMRequest makeASMRequest(Version version) {
        ASMRequest aSMRequest = new ASMRequest();
        aSMRequest.setRequestType(Request.Authenticate);
        aSMRequest.setAsmVersion(version);
        aSMRequest.setAuthenticatorIndex(this.authenticatorInfo.getAuthenticatorIndex());
        return aSMRequest;
    }

    /**
     * All four values are read when execute runs, so calling setFinalChallenge or
     * setAuthenticationRequest before execute changes what is sent.
     */
    public Object makeInArgs() {
        AuthenticateIn authenticateIn = new AuthenticateIn();
        authenticateIn.setAppID(this.authenticationRequest.getHeader().getAppID());
        authenticateIn.setKeyIDs(this.authenticatorInfo.getKeyIDs());
        authenticateIn.setFinalChallenge(this.finalChallenge);
        authenticateIn.setTransaction(this.authenticationRequest.getTransaction());
        return authenticateIn;
    }

    public void setAuthenticationRequest(AuthenticationRequest authenticationRequest) {
        this.authenticationRequest = authenticationRequest;
    }

    public void setFinalChallenge(String finalChallenge) {
        this.finalChallenge = finalChallenge;
    }

    /**
     * nextInt(32767) gives 0 to 32766, so the code lies in 1 to 32767; for example, a draw of 0
     * gives 1. A positive code is needed for the activity result to come back, and the same value
     * is returned so the caller can recognise that result.
     */
    public int startIntent(Intent intent) {
        Random random = new Random(System.currentTimeMillis());
        int startId = random.nextInt(32767) + 1;
        uafProtocol.activity.startActivityForResult(intent, startId);
        return startId;
    }
}
