/*
 * Holds one assertion string and its scheme, set through setters. exts has no setter, so nothing
 * in this class fills it.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

/**
 * One authenticator's signed assertion in an authentication response.
 */
public class AuthenticatorSignAssertion {
	private String assertionScheme;
	private String assertion;
	private List<Extension> exts;

	public void setAssertion(String assertion) {
		this.assertion = assertion;
	}
	public void setAssertionScheme(String assertionScheme) {
		this.assertionScheme = assertionScheme;
	}
}
