/*
 * Holds one authenticator's registration result inside a registration response. None of its fields
 * carry SerializedName, so Gson uses the field names themselves as keys. RegisterResponse sets
 * only assertionScheme and assertion, so exts and tcDisplayPNGCharacteristics stay null, and
 * Gson's default settings leave them out of the JSON.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

import display.PngCharacteristics;

public class AuthenticatorRegistrationAssertion {	
	private String assertionScheme;
	private String assertion;
	private List<Extension> exts;
	private List<PngCharacteristics> tcDisplayPNGCharacteristics;
	
	public String getAssertion() {
		return assertion;
	}
	public String getAssertionScheme() {
		return assertionScheme;
	}
	public List<Extension> getExts() {
		return exts;
	}
	public List<PngCharacteristics> getTcDisplayPNGCharacteristics() {
		return tcDisplayPNGCharacteristics;
	}
	public void setAssertion(String assertion) {
		this.assertion = assertion;
	}
	public void setAssertionScheme(String assertionScheme) {
		this.assertionScheme = assertionScheme;
	}
	public void setExts(List<Extension> exts) {
		this.exts = exts;
	}
	public void setTcDisplayPNGCharacteristics(
			List<PngCharacteristics> tcDisplayPNGCharacteristics) {
		this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
	}
}
