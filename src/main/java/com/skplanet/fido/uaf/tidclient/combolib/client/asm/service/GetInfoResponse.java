/*
 * Takes the module's GetInfo reply and stores the authenticators it reports in the session kept
 * under the same asmIndex. The reply is parsed as an ASMResponse of GetInfoOut, rejected unless
 * its payload has that type, and then handed to doHouseKeeping. No message is built, so execute
 * returns null on success.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.GetInfoOut;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode;

import java.util.List;

import uaf.intent.IntentInfo;
import uaf.session.AuthSession;

public class GetInfoResponse extends ASMReceiver {
    public static String TAG = "SKPFIDOClient";
    public int asmIndex;
    public AsmRegistry asmInfoManager;
    public IntentInfo uafProtocol;

    public GetInfoResponse(IntentInfo uafProtocol, int index, AsmRegistry asmInfoManager) {
        this.uafProtocol = uafProtocol;
        this.asmIndex = index;
        this.asmInfoManager = asmInfoManager;
    }

    /**
     * A null or empty list leaves the session unchanged, as does a missing session for this index,
     * so nothing signals that case. Lookups by AAID in later Authenticate and Deregister requests
     * only find this module once this has run.
     */
    public void doHouseKeeping(Object responseData) {
        List<AuthenticatorInfo> authenticators = ((GetInfoOut) responseData).getAuthenticators();
        if (authenticators != null && authenticators.size() > 0) {
            AuthSession authSession = this.asmInfoManager.asmInfos.get(Integer.valueOf(this.asmIndex));
            if (authSession != null) {
                authSession.authenticators = authenticators;
            }
        }
    }

    public ASMResponse getASMResponse() {
        String jsonString = this.uafProtocol.message;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        // The TypeToken makes Gson build a GetInfoOut for the payload, which the instanceof test
        // in isValidResponse requires.
        return (ASMResponse) gsonBuilder.create().fromJson(jsonString, new TypeToken<ASMResponse<GetInfoOut>>() {
        }.getType());
    }

    public Object getResponseData(ASMResponse aSMResponse) {
        return aSMResponse.getResponseData();
    }

    public void isValidResponse(ASMResponse aSMResponse) {
        boolean invalid = aSMResponse.getResponseData() == null || !(aSMResponse.getResponseData() instanceof GetInfoOut);
        if (invalid) {
            throw new FidoException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
        }
    }

    public String responseMessage() {
        return null;
    }
}
