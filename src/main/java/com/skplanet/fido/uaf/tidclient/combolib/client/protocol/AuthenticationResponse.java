/*
 * Filled through setters before being sent, and it has no getters. fcParams carries the final
 * challenge parameters as one string, base64url-encoded in UAF.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

/**
 * The UAF authentication response sent back to the server.
 */
public class AuthenticationResponse {
	private OperationHeader header;
	private String fcParams;
	private List<AuthenticatorSignAssertion> assertions;

	public void setHeader(OperationHeader header) {
		this.header = header;
	}
	public void setFcParams(String fcParams) {
		this.fcParams = fcParams;
	}
	public void setAssertions(List<AuthenticatorSignAssertion> assertions) {
		this.assertions = assertions;
	}
}
