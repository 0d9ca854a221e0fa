/*
 * Carries the values a third party supplies to use SSO: client id and secret, a nonce, a server
 * URL and a timestamp. Every field is a plain string that starts null and is stored by its setter
 * without checks or conversion. Any format rules therefore fall to the code that builds or reads
 * the request.
 */
package tid.sktelecom.ssolib.model;

/**
 * 제3자에서 SSO를 사용할때 사용하는 객체.
 */
public class SSOThirdPartyRequest extends SSOBaseModel {
	private String client_id;
	private String client_secret;
	private String nonce;
	private String serverUrl;
	private String timestamp;

	public String getClientId() {
		return client_id;
	}

	public String getClientSecret() {
		return client_secret;
	}

	public String getNonce() {
		return nonce;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setClientId(String client_id) {
		this.client_id = client_id;
	}

	public void setClientSecret(String client_secret) {
		this.client_secret = client_secret;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

}
