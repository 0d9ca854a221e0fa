/*
 * Holds one protocol extension: an id, a data string, and a flag saying whether a receiver that
 * does not know the id must fail.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Extension {
	@SerializedName("id")
	private String id;
	@SerializedName("data")
	private String data;
	@SerializedName("fail_if_unknown")
	private boolean fail_if_unknown;
	
	public String getData() {
		return data;
	}
	public String getId() {
		return id;
	}
	public boolean isFail_if_unknown() {
		return fail_if_unknown;
	}
	/**
	 * The stored data is the Base64 of the UTF-8 bytes, so getData returns the encoded form:
	 * setData("hi") yields "aGk=" followed by the line break that Base64.DEFAULT appends.
	 */
	public void setData(String data) {
		byte[] bytes;
		try {
			bytes = data.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			bytes = null;
		}
		this.data = Base64.encodeToString(bytes, Base64.DEFAULT);
	}
	public void setFail_if_unknown(boolean fail_if_unknown) {
		this.fail_if_unknown = fail_if_unknown;
	}
	public void setId(String id) {
		this.id = id;
	}
	
	
}
