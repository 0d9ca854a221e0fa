package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

/**
 * One key to deregister: the authenticator's AAID and the key ID.
 */
public class DeregisterAuthenticator {
	private String aaid;
	private String keyID;

	public String getAaid() {
		return aaid;
	}
	public String getKeyID() {
		return keyID;
	}
}
