/*
 * Pairs a protocol Version with the list of facet ids trusted for it. Gson maps the JSON keys
 * version and ids, and parses version into its major and minor numbers.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrustedFacets {
	@SerializedName("version")
	private Version version;
	
	@SerializedName("ids")
	private List<String> ids;

	public List<String> getIds() {
		return ids;
	}

	public Version getVersion() {
		return version;
	}

	public void setIds(List<String> ids) {
		this.ids = ids;
	}

	public void setVersion(Version version) {
		this.version = version;
	}
	
	
}
