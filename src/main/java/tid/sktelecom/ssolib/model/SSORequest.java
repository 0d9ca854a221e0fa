/*
 * Holds one request to the SSO server as a mutable object whose three nested parts are created
 * with it and filled in place. SSORequestBuilder is the path the shown code uses: its constructor
 * fixes client_type and device_info, each chained step copies one value into body_data, and build
 * hands back the same object it filled. Getters return the live nested objects, so anything
 * changed through them changes the request itself.
 */
package tid.sktelecom.ssolib.model;

import java.util.HashMap;

/**
 * SSO 서버로 보내는 요청 객체. client_type, oidc 파라미터, 단말 정보(device_info), 본문(body_data)으로 구성된다.
 */
public class SSORequest extends SSOBaseModel {

	/**
	 * Stays null until set; the builder always sets it to ANDROID.
	 */
	private String client_type;
	/**
	 * Starts as an empty map, so a fresh request never returns null from getOidc. setOidc replaces
	 * the map by reference, so a null argument or later edits to the caller's map show through.
	 */
	private HashMap<String, String> oidc = new HashMap<String, String>();
	/**
	 * Neither this field nor body_data has a setter, so the object made here is the one every
	 * getter returns for the whole life of the request.
	 */
	private DeviceInfo device_info = new DeviceInfo();
	private BodyData body_data = new BodyData();

	public String getClientType() {
		return client_type;
	}

	public void setClientType(String client_type) {
		this.client_type = client_type;
	}

	public HashMap<String, String> getOidc() {
		return oidc;
	}

	public void setOidc(HashMap<String, String> oidc) {
		this.oidc = oidc;
	}

	public DeviceInfo getDeviceInfo() {
		return device_info;
	}

	public BodyData getBodyData() {
		return body_data;
	}

	/**
	 * shallow clone: oidc, device_info and body_data are shared with the copy.
	 */
	@Override
	public Object clone() {
		return super.clone();
	}

	/**
	 * imei and hashed_dmid have no getter, and hashed_dmid has no setter either. Only the builder
	 * sets hashed_dmid, reaching the private field from the enclosing class.
	 */
	public static class DeviceInfo {
		private String imei;
		private String device_id;
		private String hashed_dmid;
		private String app_name;

		public String getDeviceId() { return device_id; }
		public void setDeviceId(String device_id) { this.device_id = device_id; }
		public String getAppName() { return app_name; }
		public void setAppName(String app_name) { this.app_name = app_name; }
		public void setImei(String imei) { this.imei = imei; }
	}

	/**
	 * Every value, including yes/no flags and counts, is held as a String and stays null until
	 * set. code, code_verifier, code_challenge and oidc_code have no accessors here, so only the
	 * builder's steps fill them.
	 */
	public static class BodyData {
		private String service_type;
		private String use_type;
		private String session_key;
		private String kid;
		private String sso_session_id;
		private String sso_token;
		private String sso_sessions;
		private String sso_token_count;
		private String sso_login_id;
		private String login_id;
		private String access_token;
		private String local_auto_login_yn;
		private String is_widget;
		private String is_background;
		private String user_device_name;
		private String link_channel_id;
		private String multi_app_link_code;
		private String channel_agree_process;
		private String unified_device_id;
		private String terms_offer_stl_id;
		private String terms_channel_id;
		private String session_token;
		private String recommended_id;
		private String id;
		private String pw;
		private String encrypted_ci;
		private String enable_inapp;
		private String timestamp;
		private String client_app_name;
		private String client_app_hash;
		private String code;
		private String code_verifier;
		private String code_challenge;
		private String oidc_code;

		public String getServiceType() { return service_type; }
		public void setServiceType(String service_type) { this.service_type = service_type; }
		public void setUseType(String use_type) { this.use_type = use_type; }
		public String getSessionKey() { return session_key; }
		public void setSessionKey(String session_key) { this.session_key = session_key; }
		public String getKID() { return kid; }
		public void setKID(String kid) { this.kid = kid; }
		public String getSSOSessionID() { return sso_session_id; }
		public void setSSOSessionID(String sso_session_id) { this.sso_session_id = sso_session_id; }
		public String getSSOToken() { return sso_token; }
		public void setSSOToken(String sso_token) { this.sso_token = sso_token; }
		public void setSSOSessions(String sso_sessions) { this.sso_sessions = sso_sessions; }
		public void setSSOTokenCount(String sso_token_count) { this.sso_token_count = sso_token_count; }
		public void setSSOLoginID(String sso_login_id) { this.sso_login_id = sso_login_id; }
		public String getLoginID() { return login_id; }
		public void setLoginID(String login_id) { this.login_id = login_id; }
		public void setAccessToken(String access_token) { this.access_token = access_token; }
		public void setLocalAutoLoginYN(String local_auto_login_yn) { this.local_auto_login_yn = local_auto_login_yn; }
		public void setIsWidget(String is_widget) { this.is_widget = is_widget; }
		public void setIsBackground(String is_background) { this.is_background = is_background; }
		public String getUserDeviceName() { return user_device_name; }
		public void setUserDeviceName(String user_device_name) { this.user_device_name = user_device_name; }
		public String getLinkChannelID() { return link_channel_id; }
		public void setLinkChannelID(String link_channel_id) { this.link_channel_id = link_channel_id; }
		public String getMultiAppLinkCode() { return multi_app_link_code; }
		public void setMultiAppLinkCode(String multi_app_link_code) { this.multi_app_link_code = multi_app_link_code; }
		public void setChannelAgreeProcess(String channel_agree_process) { this.channel_agree_process = channel_agree_process; }
		public void setUnifiedDeviceId(String unified_device_id) { this.unified_device_id = unified_device_id; }
		public void setTermsOfferStlId(String terms_offer_stl_id) { this.terms_offer_stl_id = terms_offer_stl_id; }
		public void setTermsChannelId(String terms_channel_id) { this.terms_channel_id = terms_channel_id; }
		public void setSessionToken(String session_token) { this.session_token = session_token; }
		public void setRecommendedID(String recommended_id) { this.recommended_id = recommended_id; }
		public void setID(String id) { this.id = id; }
		public void setPW(String pw) { this.pw = pw; }
		public void setEncryptedCi(String encrypted_ci) { this.encrypted_ci = encrypted_ci; }
		public String getEnableInapp() { return enable_inapp; }
		public void setEnableInapp(String enable_inapp) { this.enable_inapp = enable_inapp; }
		public void setTimestamp(String timestamp) { this.timestamp = timestamp; }
		public void setClientAppName(String client_app_name) { this.client_app_name = client_app_name; }
		public void setClientAppHash(String client_app_hash) { this.client_app_hash = client_app_hash; }
	}

	/**
	 * 웹뷰 로그인 결과(LoginWithWebviewParam)로 요청을 만든다. 각 단계는 param 또는 인자의 값을 body_data에 옮긴다.
	 */
	public static class SSORequestBuilder {
		private final SSORequest request = new SSORequest();
		/**
		 * May be null only if the steps called are limited to deviceName, kid and sessionKey.
		 * Every other step reads it and would throw NullPointerException.
		 */
		private final LoginWithWebviewParam param;

		/**
		 * Same as the six-argument form, with hashedDmid left null.
		 */
		public SSORequestBuilder(HashMap<String, String> oidcParam, String imei, String deviceId, String appName, LoginWithWebviewParam param) {
			this(oidcParam, imei, deviceId, null, appName, param);
		}

		public SSORequestBuilder(HashMap<String, String> oidcParam, String imei, String deviceId, String hashedDmid, String appName, LoginWithWebviewParam param) {
			this.param = param;
			// Fixed for every built request, because the constructor takes no client type.
			request.setClientType("ANDROID");
			// Stored as given, not copied, so the request and the caller share this map.
			request.setOidc(oidcParam);
			request.device_info.setImei(imei);
			request.device_info.setDeviceId(deviceId);
			request.device_info.hashed_dmid = hashedDmid;
			request.device_info.setAppName(appName);
		}

		/**
		 * Steps may be called in any order and in any subset. A step never called leaves its field
		 * null, and calling one twice keeps the last value. Example:
		 * serviceType().kid("k1").build() yields a body with service_type taken from param, kid
		 * set to k1, and every other field null.
		 */
		public SSORequestBuilder serviceType() { request.body_data.service_type = param.getServiceType(); return this; }
		public SSORequestBuilder deviceName(String deviceName) { request.body_data.user_device_name = deviceName; return this; }
		public SSORequestBuilder kid(String kid) { request.body_data.kid = kid; return this; }
		public SSORequestBuilder sessionKey(String sessionKey) { request.body_data.session_key = sessionKey; return this; }
		/**
		 * Despite the set prefix this takes no argument. Like the other param-reading steps, it
		 * copies the value param holds at the time of the call.
		 */
		public SSORequestBuilder setCode() { request.body_data.code = param.getCode(); return this; }
		public SSORequestBuilder setAccessToken() { request.body_data.access_token = param.getAccessToken(); return this; }
		/**
		 * Overwrites the single field; nothing accumulates across calls.
		 */
		public SSORequestBuilder addCodeVerifier() { request.body_data.code_verifier = param.getCodeVerifier(); return this; }
		public SSORequestBuilder addCodeChallenge() { request.body_data.code_challenge = param.getCodeChallenge(); return this; }
		public SSORequestBuilder setSessionId() { request.body_data.sso_session_id = param.getSessionId(); return this; }
		public SSORequestBuilder setSsoToken() { request.body_data.sso_token = param.getSsoToken(); return this; }
		public SSORequestBuilder ssoSessions() { request.body_data.sso_sessions = param.getSsoSessions(); return this; }
		public SSORequestBuilder ssoLoginId() { request.body_data.sso_login_id = param.getSsoLoginID(); return this; }
		public SSORequestBuilder channelId() { request.body_data.link_channel_id = param.getLinkChannelID(); return this; }
		public SSORequestBuilder unifiedDeviceId() { request.body_data.unified_device_id = param.getUnifiedDeviceId(); return this; }
		public SSORequestBuilder oidcCode() { request.body_data.oidc_code = param.getOidcCode(); return this; }

		/**
		 * Returns the builder's own request, not a copy. A second build returns the same object,
		 * and any step called afterwards changes the request already returned.
		 */
		public SSORequest build() {
			return request;
		}
	}
}
