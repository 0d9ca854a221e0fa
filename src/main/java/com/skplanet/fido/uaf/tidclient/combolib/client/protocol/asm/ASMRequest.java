/*
 * Generic envelope for one ASM call, where T is the operation's In type such as RegisterIn or
 * AuthenticateIn. The @SerializedName values fix the JSON keys Gson reads and writes, so renaming
 * a field leaves the wire format unchanged.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol.asm;

import com.google.gson.annotations.SerializedName;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Extension;
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.Version;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.asm.operation.Request;

import java.util.List;

/**
 * The UAF ASM request the client sends to an ASM; args holds the operation's In object.
 */
public class ASMRequest<T> {
	@SerializedName("requestType")
	private Request requestType;
	@SerializedName("asmVersion")
	private Version asmVersion;
	/**
	 * Boxed Short so an unset index stays null. By default Gson omits null fields, so a request
	 * that never sets it sends no authenticatorIndex key.
	 */
	@SerializedName("authenticatorIndex")
	private Short authenticatorIndex;
	@SerializedName("args")
	private T args;
	@SerializedName("exts")
	private List<Extension> exts;

	public void setRequestType(Request requestType) {
		this.requestType = requestType;
	}
	public void setAsmVersion(Version asmVersion) {
		this.asmVersion = asmVersion;
	}
	public void setAuthenticatorIndex(Short authenticatorIndex) {
		this.authenticatorIndex = authenticatorIndex;
	}
	public void setArgs(T args) {
		this.args = args;
	}
}
