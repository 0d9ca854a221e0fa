package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

import java.util.List;

/**
 * The context the client sends with its UAF requests and responses to the FIDO server: who asks,
 * under which policy, from which device and app, and which keys or AAIDs the request is about.
 */
public class UAFContext {
	private String appID;
	private String userName;
	private int policyId;
	private DeviceInfo deviceInfo;
	private String transaction;
	private String accessToken;
	private String sessionToken;
	private List<FidoKeyData> matchCriteria;
	private List<String> aaid;
	private String packageName;

	public UAFContext(String appID, String userName, int policyId, DeviceInfo deviceInfo, String transaction, String accessToken) {
		this(appID, userName, policyId, deviceInfo, transaction, accessToken, null);
	}

	public UAFContext(String appID, String userName, int policyId, DeviceInfo deviceInfo, String transaction, String accessToken, String sessionToken) {
		this.appID = appID;
		this.userName = userName;
		this.policyId = policyId;
		this.deviceInfo = deviceInfo;
		this.transaction = transaction;
		this.accessToken = accessToken;
		this.sessionToken = sessionToken;
	}

	public void setMatchCriteria(List<FidoKeyData> matchCriteria) {
		this.matchCriteria = matchCriteria;
	}

	public void setAaid(List<String> aaid) {
		this.aaid = aaid;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
