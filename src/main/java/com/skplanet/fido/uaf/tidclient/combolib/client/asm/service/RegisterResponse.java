/*
 * Collects register replies from one or more authenticators and turns them into the UAF
 * registration message for the server side. Each reply is parsed from the IntentInfo message,
 * checked for a status error, and checked for a non-empty assertion and scheme. It is then stored
 * in the static receivedResponses list. responseMessage converts every stored RegisterOut into an
 * assertion, wraps them in a single RegistrationResponse carrying the request header and final
 * challenge, and serializes it. Both static lists are shared by all instances and are emptied
 * after a message is built or after any check fails.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.AuthenticatorRegistrationAssertion;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.RegistrationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.RegistrationResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.RegisterOut;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode;
import com.skplanet.fido.uaf.tidclient.uafmessage.client.UAFMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import uaf.intent.IntentInfo;

public class RegisterResponse extends ASMReceiver {
	public static String TAG = "SKPFIDOClient";
	/**
	 * Static so that replies from several authenticators, each handled by its own instance,
	 * accumulate into one response.
	 */
	public static List<AuthenticatorRegistrationAssertion> assertions = new ArrayList<AuthenticatorRegistrationAssertion>();
	public static List<Object> receivedResponses = new ArrayList<Object>();
	public IntentInfo uafProtocol;

	public RegisterResponse(IntentInfo uafProtocol, AuthenticatorInfo responseBean,
			RegistrationRequest registrationRequest, String finalChallenge) {
		this.uafProtocol = uafProtocol;
		// The final challenge and the header are echoed into the response that responseMessage
		// builds.
		this.fcParams = finalChallenge;
		this.header = registrationRequest.getHeader();
	}

	
	/**
	 * Store the ASM response
	 */
	@Override
	public void doHouseKeeping(Object _response) {
		receivedResponses.add(_response);
	}

	@Override
	public Object getResponseData(ASMResponse _response) {
		RegisterOut response = (RegisterOut)_response.getResponseData();
		return (RegisterOut)_response.getResponseData();
	}

	@Override
	public ASMResponse getASMResponse() {
		String message = uafProtocol.message;
		Gson gson = new Gson();
		Type responseType = new TypeToken<ASMResponse<RegisterOut>>(){}.getType();
		ASMResponse<RegisterOut> asmResponse = gson.fromJson(message, responseType);
		return asmResponse;

	}

	@Override
	public void checkStatusCode(ASMResponse response) {
		try {
			super.checkStatusCode(response);
		} catch (FidoException e) {
			// A failed or cancelled reply ends the flow, so earlier replies must not reach the next one.
			assertions.clear();
			receivedResponses.clear();
			throw e;
		}
	}

	@Override
	public void isValidResponse(ASMResponse response) {
		// Clearing before throwing keeps the earlier replies of a rejected run from being sent
		// with the next registration.
		if(response.getResponseData()==null || !(response.getResponseData() instanceof RegisterOut)) {
			assertions.clear();
			receivedResponses.clear();
			throw new FidoException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
		}
		RegisterOut registerOut = (RegisterOut)response.getResponseData();
		// Both strings must be present and non-empty; a reply with an assertion but an empty
		// scheme is rejected just like one with no assertion.
		if(registerOut.getAssertion()==null || registerOut.getAssertion().isEmpty() || registerOut.getAssertionScheme() == null || registerOut.getAssertionScheme().isEmpty()) {
			assertions.clear();
			receivedResponses.clear();
			throw new FidoException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
		}
	}

	@Override
	public String responseMessage() {
		String uafMessage = null;
		String asmResponse = null;
		// Each stored reply becomes one assertion, in order, so two authenticator replies yield an
		// assertions array of two entries.
		for(Object storedResponse : receivedResponses)
		{
			RegisterOut registerOut = (RegisterOut) storedResponse; 
			AuthenticatorRegistrationAssertion assertion = new AuthenticatorRegistrationAssertion();
			assertion.setAssertion(registerOut.getAssertion());
			assertion.setAssertionScheme(registerOut.getAssertionScheme());
			assertions.add(assertion);
		}

		// Register response
		RegistrationResponse registrationResponse = new RegistrationResponse();
		registrationResponse.setHeader(this.header);
		registrationResponse.setFcParams(this.fcParams);
		registrationResponse.setAssertions(assertions);

		// Register response list
		List<Object> registrationResponseList = new ArrayList<Object>();
		registrationResponseList.add(registrationResponse);

		// response to JSON
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		asmResponse = gson.toJson(registrationResponseList);

		// uaf message
		UAFMessage uafMessageObj = new UAFMessage();
		// The array JSON is embedded as a string, so the result is an object whose
		// uafProtocolMessage field holds the escaped array text.
		uafMessageObj.setUafProtocolMessage(asmResponse);
		uafMessage = gson.toJson(uafMessageObj);

		// Cleared after use so the next registration starts from empty lists.
		assertions.clear();
		receivedResponses.clear();
		return uafMessage;
	
	}

}
