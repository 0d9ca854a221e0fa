/*
 * Maps each UAF ASM status to the short code it carries, read back through shortValue; OK is zero.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

/**
 * UAF ASM status codes.
 */
public enum StatusCode {
	UAF_ASM_STATUS_OK((short) 0x00),
	UAF_ASM_STATUS_ERROR((short) 0x01),
	UAF_ASM_STATUS_ACCESS_DENIDED((short) 0x02);

	private final short value;

	StatusCode(short value) {
		this.value = value;
	}

	public short shortValue() {
		return value;
	}
}
