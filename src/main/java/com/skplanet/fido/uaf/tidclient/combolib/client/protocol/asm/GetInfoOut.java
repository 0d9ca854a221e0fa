package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

import java.util.List;

/**
 * Response data of the ASM GetInfo request: the authenticators the ASM offers.
 */
public class GetInfoOut {
	private List<AuthenticatorInfo> Authenticators;

	public List<AuthenticatorInfo> getAuthenticators() {
		return Authenticators;
	}
}
