/*
 * Filled through setters and placed as an ASMRequest's args; it has no getters.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Transaction;

import java.util.List;

/**
 * Args of the ASM Authenticate request.
 */
public class AuthenticateIn {
	private String appID;
	private List<String> keyIDs;
	/**
	 * In UAF this is the base64url-encoded final challenge parameters, not the server's raw
	 * challenge.
	 */
	private String finalChallenge;
	private List<Transaction> transaction;

	public void setAppID(String appID) {
		this.appID = appID;
	}
	public void setKeyIDs(List<String> keyIDs) {
		this.keyIDs = keyIDs;
	}
	public void setFinalChallenge(String finalChallenge) {
		this.finalChallenge = finalChallenge;
	}
	public void setTransaction(List<Transaction> transaction) {
		this.transaction = transaction;
	}
}
