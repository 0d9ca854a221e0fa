/*
 * Holds a major and a minor protocol version number, read from and written to JSON as major and
 * minor, for example {"major":1,"minor":0}.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

public class Version {
	@SerializedName("major")
	private Short major;
	@SerializedName("minor")
	private Short minor;
	
	public Version() {}
	
	public Short getMajor() {
		return major;
	}
	
	public Short getMinor() {
		return minor;
	}
	
	public void setMajor(Short major) {
		this.major = major;
	}
	public void setMinor(Short minor) {
		this.minor = minor;
	}
	public Version(Short major, Short minor) {
		this.major = major;
		this.minor = minor;
	}
	

}
