/*
 * Builds an ASM Register request for one authenticator and sends it as an Android activity intent.
 * makeASMRequest fills the request envelope with the authenticator's index. makeInArgs fills the
 * register arguments from the server's RegistrationRequest and the final challenge. getIntent
 * picks the stored intent of the session that lists the authenticator's AAID and attaches the
 * serialized request, and startIntent launches it for a result. The AsmRegistry is shared with the
 * response classes, which read the same asmInfos map.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.asm.service;

import android.content.Intent;

import com.skplanet.fido.uaf.tidclient.combolib.client.asm.AsmRegistry;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.RegistrationRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.ASMRequest;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.AuthenticatorInfo;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm.RegisterIn;
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation.Request;

import java.util.Map;
import java.util.Random;

import uaf.intent.IntentInfo;
import uaf.session.AuthSession;

public class RegisterRequest extends ASMRequester{
	public static String TAG = "SKPFIDOClient";
	private RegistrationRequest registrationRequest;
	private String finalChallenge;
	private final AuthenticatorInfo authenticatorInfo;
	private AsmRegistry asmInfoManager; 
	
	public RegisterRequest(IntentInfo uafProtocol, AuthenticatorInfo authenticatorInfo,
			RegistrationRequest registrationRequest,
			String finalChallenge,
			AsmRegistry asmInfoManager
			)
	{
		this.uafProtocol = uafProtocol;
		this.authenticatorInfo = authenticatorInfo;
		this.registrationRequest = registrationRequest;
		this.finalChallenge = finalChallenge;
		this.asmInfoManager = asmInfoManager;
	}
	
	public AuthenticatorInfo getAuthenticatorInfo() {
		return authenticatorInfo;
	}

	public String getFinalChallenge() {
		return finalChallenge;
	}

	@Override
	public Intent getIntent(String asmRequestString) {
		String aaid = authenticatorInfo.getAaid();
		
		// Sessions are scanned in map order and the first one listing a matching AAID wins; null
		// means no session offers this authenticator.
		for(Map.Entry<Integer, AuthSession> entry : asmInfoManager.asmInfos.entrySet())
		{
			AuthSession asmInfo = entry.getValue();
			
			// This loop variable hides the field of the same name; the match is against aaid,
			// which was read from the field before the loop.
			for (AuthenticatorInfo authenticatorInfo : asmInfo.authenticators) {
				if(authenticatorInfo.getAaid().equals(aaid)){
					Intent intent = asmInfo.intent;
					// The extra is written onto the Intent object kept in the session, so it stays
					// there until a later request overwrites it under the same key.
					intent.putExtra("message", asmRequestString);
					return intent;
				}
			}    
		}
		return null;
	}

	
	/********
	 * getters/setters
	 */
	public RegistrationRequest getRegistrationRequest() {
		return registrationRequest;
	}

	@Override
	public ASMRequest makeASMRequest(Version asmVersion) {
		ASMRequest asmRequest = new ASMRequest();
		asmRequest.setRequestType(Request.Register);
		asmRequest.setAsmVersion(asmVersion);
		// The index tells the ASM which of its authenticators should handle the request.
		asmRequest.setAuthenticatorIndex(authenticatorInfo.getAuthenticatorIndex());
		return asmRequest;
	}

	@Override
	public Object makeInArgs() {
		RegisterIn registerIn = new RegisterIn();
		registerIn.setAppID(registrationRequest.getHeader().getAppID());
		registerIn.setUsername(registrationRequest.getUsername());
		registerIn.setFinalChallenge(finalChallenge);
		// Only the first advertised attestation type is used, so the authenticator must list at
		// least one or List.get fails.
		registerIn.setAttestationType(authenticatorInfo.getAttestationTypes().get(0));
		return registerIn;
	}

	//***********
	// setters/getters
	public void setFinalChallenge(String finalChallenge) {
		this.finalChallenge = finalChallenge;
	}

	public void setRegistrationRequest(RegistrationRequest registrationRequest) {
		this.registrationRequest = registrationRequest;
	}

	@Override
	public int startIntent(Intent intent) {
		Random random = new Random(System.currentTimeMillis());
		// nextInt(Short.MAX_VALUE) yields 0 to 32766, so the code is 1 to 32767: positive and
		// within 16 bits. It is returned so the result delivered to the activity can be matched to
		// this request.
		int request = random.nextInt(Short.MAX_VALUE) + 1;
		uafProtocol.activity.startActivityForResult(intent, request);
		return request;
	}

}
