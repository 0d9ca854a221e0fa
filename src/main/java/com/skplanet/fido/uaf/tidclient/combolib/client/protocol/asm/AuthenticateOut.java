package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

/**
 * Response data of the ASM Authenticate request: the authenticator's assertion.
 */
public class AuthenticateOut {
	private String assertion;
	private String assertionScheme;

	public String getAssertion() {
		return assertion;
	}
	public String getAssertionScheme() {
		return assertionScheme;
	}
}
