/*
 * Carries the channel-binding values of a UAF message as four optional strings. Each
 * SerializedName matches its field, including the underscore in cid_pubkey, so renaming a field
 * leaves the JSON key unchanged. Fields that are never set stay null, and Gson omits them by
 * default.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

public class ChannelBinding {
	@SerializedName("serverEndPoint")
	private String serverEndPoint;
	@SerializedName("tlsUnique")
	private String tlsUnique;
	@SerializedName("cid_pubkey")
	private String cid_pubkey;
	@SerializedName("tlsServerCertificate")
	private String tlsServerCertificate;
	public String getCid_pubkey() {
		return cid_pubkey;
	}
	public String getServerEndPoint() {
		return serverEndPoint;
	}
	public String getTlsServerCertificate() {
		return tlsServerCertificate;
	}
	public String getTlsUnique() {
		return tlsUnique;
	}
	public void setCid_pubkey(String cid_pubkey) {
		this.cid_pubkey = cid_pubkey;
	}
	public void setServerEndPoint(String serverEndPoint) {
		this.serverEndPoint = serverEndPoint;
	}
	public void setTlsServerCertificate(String tlsServerCertificate) {
		this.tlsServerCertificate = tlsServerCertificate;
	}
	public void setTlsUnique(String tlsUnique) {
		this.tlsUnique = tlsUnique;
	}
}
