/*
 * Exposes the server's authentication request through getters only. The class has no setters or
 * constructor, so nothing in it assigns these fields.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

/**
 * A UAF authentication request from the server.
 */
public class AuthenticationRequest {
	private OperationHeader header;
	private String challenge;
	private List<Transaction> transaction;
	private Policy policy;

	public OperationHeader getHeader() {
		return header;
	}
	public String getChallenge() {
		return challenge;
	}
	public List<Transaction> getTransaction() {
		return transaction;
	}
	public Policy getPolicy() {
		return policy;
	}
}
