package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

import com.google.gson.annotations.SerializedName;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Extension;

import java.util.List;

/**
 * The UAF ASM response an ASM returns; responseData holds the operation's Out object.
 */
public class ASMResponse<T> {
	@SerializedName("statusCode")
	private Short statusCode;
	@SerializedName("responseData")
	private T responseData;
	@SerializedName("exts")
	private List<Extension> exts;

	public Short getStatusCode() {
		return statusCode;
	}
	public T getResponseData() {
		return responseData;
	}
}
