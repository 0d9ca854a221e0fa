package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

import java.util.List;

/**
 * The key IDs an authenticator holds for one app ID.
 */
public class AppRegistration {
	private String appID;
	private List<String> keyIDs;

	public String getAppID() {
		return appID;
	}
	public List<String> getKeyIDs() {
		return keyIDs;
	}
}
