package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

/**
 * Args of the ASM Deregister request.
 */
public class DeregisterIn {
	private String appID;
	private String keyID;

	public void setAppID(String appID) {
		this.appID = appID;
	}
	public void setKeyID(String keyID) {
		this.keyID = keyID;
	}
}
