/*
 * Models a deregistration request: the common operation header plus the authenticators to remove.
 * With no SerializedName annotations, Gson maps the JSON keys header and authenticators straight
 * to the field names.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol;

import java.util.List;

public class DeregistrationRequest {
	private OperationHeader header;
	private List<DeregisterAuthenticator> authenticators;
	public List<DeregisterAuthenticator> getAuthenticators() {
		return authenticators;
	}
	public OperationHeader getHeader() {
		return header;
	}
	public void setAuthenticators(List<DeregisterAuthenticator> authenticators) {
		this.authenticators = authenticators;
	}
	public void setHeader(OperationHeader header) {
		this.header = header;
	}
}
