/*
 * Filled through setters only; nothing here validates or reads the values back.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

/**
 * Args of the ASM Register request.
 */
public class RegisterIn {
	private String appID;
	private String username;
	private String finalChallenge;
	/**
	 * Boxed Short, so leaving it unset keeps null rather than 0. In UAF the value is an
	 * attestation tag such as TAG_ATTESTATION_BASIC_FULL (0x3E07).
	 */
	private Short attestationType;

	public void setAppID(String appID) {
		this.appID = appID;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setFinalChallenge(String finalChallenge) {
		this.finalChallenge = finalChallenge;
	}
	public void setAttestationType(Short attestationType) {
		this.attestationType = attestationType;
	}
}
