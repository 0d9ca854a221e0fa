/*
 * Builds the Deregister request that asks one authenticator to drop one key. The module request
 * carries the authenticator index. Its arguments carry the app ID from the server's deregistration
 * header and the single key ID given at construction. The target Intent comes from the sessions a
 * GetInfo round stored in the registry, matched by the authenticator's AAID.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.DeregistrationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.DeregisterIn;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation.Request;

import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import uaf.intent.IntentInfo;
import uaf.session.AuthSession;

public class DeregisterRequest extends ASMRequester {
    public static String TAG = "SKPFIDOClient";
    private final AuthenticatorInfo authenticatorInfo;
    private AsmRegistry asmInfoManager;
    private DeregistrationRequest deregistrationRequest;
    private String keyID;

    public DeregisterRequest(IntentInfo uafProtocol, AuthenticatorInfo authenticatorInfo, DeregistrationRequest deregistrationRequest, String keyID, AsmRegistry asmInfoManager) {
        this.uafProtocol = uafProtocol;
        this.authenticatorInfo = authenticatorInfo;
        this.deregistrationRequest = deregistrationRequest;
        this.keyID = keyID;
        this.asmInfoManager = asmInfoManager;
    }

    public AuthenticatorInfo getAuthenticatorInfo() {
        return this.authenticatorInfo;
    }

    public DeregistrationRequest getDeregistrationRequest() {
        return this.deregistrationRequest;
    }

    /**
     * Returns the stored Intent of the first session, in map iteration order, that lists an
     * authenticator with this AAID. The Intent object is shared with that session, so the message
     * extra replaces the one from any earlier request. If nothing matches, the null result makes
     * execute throw ERR_UNKNOWN.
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
        aSMRequest.setRequestType(Request.Deregister);
        aSMRequest.setAsmVersion(version);
        aSMRequest.setAuthenticatorIndex(this.authenticatorInfo.getAuthenticatorIndex());
        return aSMRequest;
    }

    /**
     * The app ID is read from the request header at call time, so calling setDeregistrationRequest
     * before execute changes which app the key is removed for.
     */
    public Object makeInArgs() {
        String appID = this.deregistrationRequest.getHeader().getAppID();
        DeregisterIn deregisterIn = new DeregisterIn();
        deregisterIn.setAppID(appID);
        deregisterIn.setKeyID(this.keyID);
        return deregisterIn;
    }

    public void setDeregistrationRequest(DeregistrationRequest deregistrationRequest) {
        this.deregistrationRequest = deregistrationRequest;
    }

    /**
     * The request code is drawn from 1 to 32767, since nextInt(32767) yields 0 to 32766. It stays
     * positive so the result is delivered, and the caller uses the returned value to match it.
     */
    public int startIntent(Intent intent) {
        Random random = new Random(System.currentTimeMillis());
        int startId = random.nextInt(32767) + 1;
        uafProtocol.activity.startActivityForResult(intent, startId);
        return startId;
    }
}
