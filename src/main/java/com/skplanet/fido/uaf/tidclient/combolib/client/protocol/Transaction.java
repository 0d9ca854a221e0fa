/*
 * Holds one transaction entry: its content type, the content string and the PNG display
 * characteristics. Gson fills these fields under the same keys. A field missing from the JSON
 * stays null, so callers must not assume the PNG characteristics are present.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

import display.PngCharacteristics;

public class Transaction {
	@SerializedName("contentType")
	private String contentType;
	@SerializedName("content")
	private String content;
	@SerializedName("tcDisplayPNGCharacteristics")
	private PngCharacteristics tcDisplayPNGCharacteristics;
		
	public String getContent() {
		return content;
	}
	public String getContentType() {
		return contentType;
	}
	public PngCharacteristics getTcDisplayPNGCharacteristics() {
		return tcDisplayPNGCharacteristics;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public void setTcDisplayPNGCharacteristics(
			PngCharacteristics tcDisplayPNGCharacteristics) {
		this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
	}	
	
}
