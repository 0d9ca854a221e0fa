/*
 * Handles the module's reply to an Authenticate request and builds the message for the server.
 * Each reply is parsed as an ASMResponse of AuthenticateOut and checked for status and for a
 * non-empty assertion and scheme. It is then appended to the static responseDataList. A call of
 * execute with true turns everything gathered into one AuthenticationResponse with the request
 * header and fcParams. Any failure empties both static lists before throwing, and a successful
 * message empties them too, so each flow starts from nothing.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.AuthenticationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.AuthenticationResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.AuthenticatorSignAssertion;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticateOut;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode;
import com.skplanet.fido.uaf.tidclient.uafmessage.client.UAFMessage;

import java.util.ArrayList;
import java.util.List;

import uaf.intent.IntentInfo;

public class AuthenticateResponse extends ASMReceiver {
    public static String TAG = "SKPFIDOClient";
    /**
     * These lists are static, so they are shared by every instance. They collect replies until
     * responseMessage drains them or a reply is rejected, which means concurrent flows would mix
     * their assertions.
     */
    public static List<AuthenticatorSignAssertion> assertions = new ArrayList<>();
    public static List<Object> responseDataList = new ArrayList<>();
    public IntentInfo uafProtocol;

    /**
     * Only the request header and fcParams are kept from these arguments; both are copied into the
     * final AuthenticationResponse.
     */
    public AuthenticateResponse(IntentInfo uafProtocol, AuthenticatorInfo authenticatorInfo, AuthenticationRequest authenticationRequest, String fcParams) {
        this.uafProtocol = uafProtocol;
        this.fcParams = fcParams;
        this.header = authenticationRequest.getHeader();
    }

    public void doHouseKeeping(Object responseData) {
        responseDataList.add(responseData);
    }

    /**
     * The reply JSON is read from the message field of the shared IntentInfo. HTML escaping is
     * turned off so characters such as = and < in the assertions are not rewritten as unicode
     * escapes.
     */
    public ASMResponse getASMResponse() {
        String jsonString = this.uafProtocol.message;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        // The TypeToken makes Gson build an AuthenticateOut for the responseData field instead of
        // a generic map, which the instanceof test in isValidResponse depends on.
        return (ASMResponse) gsonBuilder.create().fromJson(jsonString, new TypeToken<ASMResponse<AuthenticateOut>>() {
        }.getType());
    }

    public Object getResponseData(ASMResponse aSMResponse) {
        return (AuthenticateOut) aSMResponse.getResponseData();
    }

    @Override
    public void checkStatusCode(ASMResponse aSMResponse) {
        try {
            super.checkStatusCode(aSMResponse);
        } catch (FidoException e) {
            // A failed or cancelled reply ends the flow, so earlier replies must not reach the next one.
            assertions.clear();
            responseDataList.clear();
            throw e;
        }
    }

    public void isValidResponse(ASMResponse aSMResponse) {
        boolean invalid = aSMResponse.getResponseData() == null || !(aSMResponse.getResponseData() instanceof AuthenticateOut);
        if (invalid) {
            assertions.clear();
            responseDataList.clear();
            throw new FidoException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
        }
        AuthenticateOut authenticateOut = (AuthenticateOut) aSMResponse.getResponseData();
        // Both assertion and scheme must be non-null and non-empty, since they become the two
        // fields of each AuthenticatorSignAssertion sent to the server.
        invalid = authenticateOut.getAssertion() == null || authenticateOut.getAssertion().isEmpty() || authenticateOut.getAssertionScheme() == null || authenticateOut.getAssertionScheme().isEmpty();
        if (invalid) {
            assertions.clear();
            responseDataList.clear();
            throw new FidoException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
        }
    }

    public String responseMessage() {
        AuthenticateOut authenticateOut;
        // Each kept reply becomes one assertion in arrival order; for example, two authenticator
        // replies give a list of two assertions in one response.
        for (Object next : responseDataList) {
            AuthenticatorSignAssertion authenticatorSignAssertion = new AuthenticatorSignAssertion();
            authenticateOut = (AuthenticateOut) next;
            authenticatorSignAssertion.setAssertion(authenticateOut.getAssertion());
            authenticatorSignAssertion.setAssertionScheme(authenticateOut.getAssertionScheme());
            assertions.add(authenticatorSignAssertion);
        }
        AuthenticationResponse authenticationResponse = new AuthenticationResponse();
        authenticationResponse.setHeader(this.header);
        authenticationResponse.setFcParams(this.fcParams);
        authenticationResponse.setAssertions(assertions);
        List arrayList = new ArrayList();
        arrayList.add(authenticationResponse);
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        Gson gson = gsonBuilder.create();
        // The response list is serialized first and then placed as a string inside UAFMessage, so
        // the outer JSON carries the protocol message as an escaped string field.
        String json = gson.toJson(arrayList);
        UAFMessage uAFMessage = new UAFMessage();
        uAFMessage.setUafProtocolMessage(json);
        String json2 = gson.toJson(uAFMessage);
        // Both lists are emptied only after the JSON strings exist, so the next flow starts empty
        // without affecting the message just built.
        assertions.clear();
        responseDataList.clear();
        return json2;
    }
}
