package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import annotation.FieldKey;

import display.PngCharacteristics;

/**
 * A transaction shown for confirmation: contentType says how content is to be read, and the PNG
 * characteristics apply to image display.
 */
public class Transaction {
	@FieldKey("contentType")
	private String contentType;
	@FieldKey("content")
	private String content;
	@FieldKey("tcDisplayPNGCharacteristics")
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
