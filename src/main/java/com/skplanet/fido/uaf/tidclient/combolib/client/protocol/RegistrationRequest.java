/*
 * Read-only view of the server's registration request: getters return the header, challenge, user
 * name and policy, which this class never assigns.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

/**
 * A UAF registration request from the server.
 */
public class RegistrationRequest {
	private OperationHeader header;
	private String challenge;
	private String username;
	private Policy policy;

	public OperationHeader getHeader() {
		return header;
	}
	public String getChallenge() {
		return challenge;
	}
	public String getUsername() {
		return username;
	}
	public Policy getPolicy() {
		return policy;
	}
}
