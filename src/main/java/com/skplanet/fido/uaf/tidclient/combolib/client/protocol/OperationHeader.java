/*
 * Holds the header shared by UAF operation messages: protocol version, operation, application id,
 * server data and extensions. Gson reads and writes these fields under the listed keys, and the op
 * value maps to an Operation constant by name, such as "Reg". The serverData value is kept as a
 * plain string.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OperationHeader {
	@SerializedName("upv")
	private Version upv;
	@SerializedName("op")
	private Operation op;
	@SerializedName("appID")
	private String appID;
	@SerializedName("serverData")
	private String serverData;
	@SerializedName("exts")
	private List<Extension> exts;
	public String getAppID() {
		return appID;
	}
	public List<Extension> getExts() {
		return exts;
	}
	public Operation getOp() {
		return op;
	}
	public String getServerData() {
		return serverData;
	}
	public Version getUpv() {
		return upv;
	}
	public void setAppID(String appId) {
		this.appID = appId;
	}
	public void setExts(List<Extension> exts) {
		this.exts = exts;
	}
	public void setOp(Operation op) {
		this.op = op;
	}
	public void setServerData(String serverData) {
		this.serverData = serverData;
		
	}
	public void setUpv(Version upv) {
		this.upv = upv;
	}
	

}
