package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

import java.util.List;

/**
 * Response data of the ASM GetRegistrations request.
 */
public class GetRegistrationsOut {
	private List<AppRegistration> appRegs;

	public List<AppRegistration> getAppRegs() {
		return appRegs;
	}
}
