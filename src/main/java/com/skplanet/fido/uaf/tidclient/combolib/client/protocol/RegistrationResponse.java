/*
 * Filled through setters before being sent, and it has no getters. fcParams is the final challenge
 * parameters as one string (base64url in UAF) that the assertions were made over.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

/**
 * The UAF registration response sent back to the server.
 */
public class RegistrationResponse {
	private OperationHeader header;
	private String fcParams;
	private List<AuthenticatorRegistrationAssertion> assertions;

	public void setHeader(OperationHeader header) {
		this.header = header;
	}
	public void setFcParams(String fcParams) {
		this.fcParams = fcParams;
	}
	public void setAssertions(List<AuthenticatorRegistrationAssertion> assertions) {
		this.assertions = assertions;
	}
}
