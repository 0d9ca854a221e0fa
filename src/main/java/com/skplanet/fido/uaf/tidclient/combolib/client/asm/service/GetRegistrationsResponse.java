/*
 * Parses an ASM reply to a get-registrations query, checks it, and caches the app registrations it
 * lists. The reply JSON is read from the message field of the IntentInfo. After the checks pass,
 * the registration list is stored in the AuthSession that the AsmRegistry holds under
 * authenticatorIndex, keyed by requestId, so later code can look it up by the same pair of
 * numbers.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.client.exception.FidoException;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMResponse;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AppRegistration;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.GetRegistrationsOut;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.StatusCode;

import java.lang.reflect.Type;
import java.util.List;

import uaf.intent.IntentInfo;

public class GetRegistrationsResponse extends ASMReceiver {
	public static String TAG = "SKPFIDOClient";
	public IntentInfo uafProtocol;
	public int authenticatorIndex;
	public int requestId;
	/**
	 * Holds the asmInfos map whose entries receive the cached registrations.
	 */
	public AsmRegistry asmInfoManager;
	
	public GetRegistrationsResponse(IntentInfo uafProtocol, int authenticatorIndex, int requestId, AsmRegistry asmInfoManager)
	{
		this.uafProtocol = uafProtocol;
		this.authenticatorIndex = authenticatorIndex;
		this.requestId = requestId;
		this.asmInfoManager = asmInfoManager;
	}

	@Override
	public void doHouseKeeping(Object _response) {
		GetRegistrationsOut response = (GetRegistrationsOut) _response;
		if(response != null) {
			if (response.getAppRegs() != null)
				asmInfoManager.asmInfos.get(authenticatorIndex).registrations.put(requestId, response.getAppRegs());
		}
	}

	@Override
	public Object getResponseData(ASMResponse _response) {
		return _response.getResponseData();
	}

	@Override
	public ASMResponse getASMResponse() {
		String message = uafProtocol.message;
		Gson gson = new GsonBuilder().disableHtmlEscaping().create();
		// The anonymous TypeToken keeps the generic argument, so Gson builds responseData as a
		// GetRegistrationsOut instead of a generic map; the instanceof check in isValidResponse
		// relies on this.
		Type responseType = new TypeToken<ASMResponse<GetRegistrationsOut>>(){}.getType();
		ASMResponse<GetRegistrationsOut> asmResponse = gson.fromJson(message, responseType);
		return asmResponse;
	}

	@Override
	public void isValidResponse(ASMResponse response) {
		if(response.getResponseData()==null || !(response.getResponseData() instanceof GetRegistrationsOut))
			throw new FidoException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
		GetRegistrationsOut getRegistrationsOut = (GetRegistrationsOut)response.getResponseData();
		List<AppRegistration> appRegs = getRegistrationsOut.getAppRegs();
		// A missing list is accepted, but a list holding any null entry, for example [reg, null],
		// is rejected with UAF_ASM_STATUS_ERROR.
		if(appRegs!=null)
			for(AppRegistration appReg:appRegs)
				if(appReg==null)
					throw new FidoException(StatusCode.UAF_ASM_STATUS_ERROR.shortValue(), true);
	}

	@Override
	public String responseMessage() {
		
		return null;
	}

}
