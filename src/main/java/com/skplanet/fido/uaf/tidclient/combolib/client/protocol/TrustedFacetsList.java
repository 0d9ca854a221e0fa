/*
 * Wraps the trustedFacets array of a facet list, each element a TrustedFacets entry of version and
 * ids; a missing array leaves the field null.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrustedFacetsList {
	@SerializedName("trustedFacets")
	private List<TrustedFacets> trustedFacets;

	public List<TrustedFacets> getTrustedFacets() {
		return trustedFacets;
	}

	public void setTrustedFacets(List<TrustedFacets> trustedFacets) {
		this.trustedFacets = trustedFacets;
	}
	
	
}
