/*
 * Holds the result an SSO exchange hands back to the library: error fields, token and session
 * values, key parameters, flags and optional nested token sets, all as raw strings with no parsing
 * or checks. Values arrive only through the setters, and the getters return them unchanged, except
 * getChannelData, which creates an empty map on first use. The two nested classes are inner
 * (non-static) classes, so each instance needs an enclosing SSOResponse to be created. They are
 * attached through setAccessTokenSet and setSSOTokenSet. toString walks all of this into one
 * multi-line text.
 */
package tid.sktelecom.ssolib.model;

import java.util.HashMap;

/**
 * SSO 인증 이후에 받게되는 정보를 관리하는 클래스
 */
public class SSOResponse extends SSOBaseModel {

	/**
	 * Wraps a single access token string. Because the class is inner, code outside must create it
	 * as response.new AccessTokenSet(), which ties it to an existing SSOResponse.
	 */
	public class AccessTokenSet {
		private String access_token;

		/**
		 * Access Token
		 * 
		 * @return
		 */
		public String getAccessToken() {
			return access_token;
		}

		public void setAccessToken(String access_token) {
			this.access_token = access_token;
		}

		/**
		 * AccessTokenSet을 String으로 반환하는 함수
		 */
		public String toString() {
			// Frames the token between two ruled lines. A null token prints as the text null,
			// because StringBuffer.append turns a null String into that word.
			StringBuffer tokenSb = new StringBuffer();
			tokenSb.append("\n======================\n");
			tokenSb.append("access_token:").append(access_token).append("\n");
			tokenSb.append("======================\n");
			return tokenSb.toString();
		}
	}

	/**
	 * Holds the session snapshot for one SSO login: ids, the token and Y/N flags, all as unchecked
	 * strings. Several fields repeat top-level SSOResponse fields with the same names, but the two
	 * copies are separate, and setting one does not change the other.
	 */
	public class SSOTokenSet {
		private String sso_login_id;
		private String sso_session_id;
		private String sso_token;
		private String sso_real_yn;
		private String create_date;
		private String sso_create_date;
		private String local_auto_login_yn;
		private String email_verified_yn;
		private String mdn_verified_yn;
		private String sso_mdn_id;
		private String sso_refresh_yn;

		/**
		 * 접속시간
		 * 
		 * @return
		 */
		public String getCreateDate() {
			return create_date;
		}

		/**
		 * 이메일 인증 여부
		 * 
		 * @return
		 */
		public String getEmailVerifiedYn() {
			return email_verified_yn;
		}

		/**
		 * 단말 자동로그인 사용 여부(Y/N)
		 * 
		 * @return
		 */
		public String getLocalAutoLoginYN() {
			return local_auto_login_yn;
		}

		/**
		 * 폰 인증 여부
		 * 
		 * @return
		 */
		public String getMdnVerifiedYn() {
			return mdn_verified_yn;
		}

		/**
		 * SSO접속 시간
		 * 
		 * @return
		 */
		public String getSSOCreateDate() {
			return sso_create_date;
		}

		/**
		 * 사용자 TID
		 * 
		 * @return
		 */
		public String getSSOLoginID() {
			return sso_login_id;
		}

		/**
		 * 실명인증 여부
		 * 
		 * @return
		 */
		public String getSSORealYN() {
			return sso_real_yn;
		}

		/**
		 * SSO 토큰 재발급 여부(Y/N)
		 * 
		 * @return
		 */
		public String getSSORefreshYN() {
			return sso_refresh_yn;
		}

		/**
		 * SSO 세션 ID
		 * 
		 * @return
		 */
		public String getSSOSessionID() {
			return sso_session_id;
		}

		/**
		 * SSO Token
		 * 
		 * @return
		 */
		public String getSSOToken() {
			return sso_token;
		}

		/**
		 * mdn 인증 ssoId
		 * 
		 * @return
		 */
		public String getSsoMdnId() {
			return sso_mdn_id;
		}

		public void setCreateDate(String create_date) {
			this.create_date = create_date;
		}

		public void setEmailVerifiedYn(String email_verified_yn) {
			this.email_verified_yn = email_verified_yn;
		}

		public void setLocalAutoLoginYN(String local_auto_login_yn) {
			this.local_auto_login_yn = local_auto_login_yn;
		}

		public void setMdnVerifiedYn(String mdn_verified_yn) {
			this.mdn_verified_yn = mdn_verified_yn;
		}

		public void setSSOCreateDate(String sso_create_date) {
			this.sso_create_date = sso_create_date;
		}

		public void setSSOLoginID(String sso_login_id) {
			this.sso_login_id = sso_login_id;
		}

		public void setSSORealYN(String sso_real_yn) {
			this.sso_real_yn = sso_real_yn;
		}

		public void setSSORefreshYN(String sso_refresh_yn) {
			this.sso_refresh_yn = sso_refresh_yn;
		}

		public void setSSOSessionID(String sso_session_id) {
			this.sso_session_id = sso_session_id;
		}

		public void setSSOToken(String sso_token) {
			this.sso_token = sso_token;
		}

		public void setSsoMdnId(String sso_mdn_id) {
			this.sso_mdn_id = sso_mdn_id;
		}

		/**
		 * SSOTokenSet을 String으로 반환하는 함수
		 */
		public String toString() {
			// Lists eight of the eleven fields in a fixed order, each as name:value on its own
			// line. email_verified_yn, mdn_verified_yn and sso_mdn_id are not written here, so
			// read them through the getters. Null values print as null.
			StringBuffer tokenSb = new StringBuffer();
			tokenSb.append("\n======================\n");
			tokenSb.append("sso_login_id:").append(sso_login_id).append("\n");
			tokenSb.append("sso_session_id:").append(sso_session_id)
					.append("\n");
			tokenSb.append("sso_token:").append(sso_token).append("\n");
			tokenSb.append("sso_real_yn:").append(sso_real_yn).append("\n");
			tokenSb.append("sso_create_date:").append(sso_create_date)
					.append("\n");
			tokenSb.append("create_date:").append(create_date).append("\n");
			tokenSb.append("sso_refresh_yn:").append(sso_refresh_yn)
					.append("\n");
			tokenSb.append("local_auto_login_yn:")
					.append(local_auto_login_yn).append("\n");
			tokenSb.append("======================\n");
			return tokenSb.toString();
		}
	}

	/**
	 * Package names, stored as given. The array is not copied, so changes the caller makes to the
	 * array show up here and in toString.
	 */
	private String[] app_pkg_list;
	/**
	 * Read and written through getErrorCode and setErrorCode rather than through accessors named
	 * after the field.
	 */
	private String error;
	private String error_description;
	private String token_type;
	private String id_token;
	private String sso_login_id;
	private String sso_session_id;
	private String sso_token;
	private String n;
	private String e;
	private String sso_create_date;
	private String sso_real_yn;
	private String secret_key;
	private String kid;
	private String nonce;
	private String validate_yn;
	private String visible_type;
	/**
	 * Kept as text. No code here parses it into a number, so callers must convert it themselves.
	 */
	private String expires_in;
	/**
	 * A separate object that is null until setAccessTokenSet is called. While it is null, toString
	 * leaves out its block.
	 */
	private AccessTokenSet access_token_set;

	private String local_auto_login_yn;

	private String state;
	private SSOTokenSet sso_token_set;
	/**
	 * Starts null. getChannelData replaces null with a new empty map, while setChannelData may put
	 * null back.
	 */
	private HashMap<String, String> channel_data;
	private String unified_device_id;

	public AccessTokenSet getAccessTokenSet() {
		return access_token_set;
	}

	public String[] getAppPkgList() {
		return app_pkg_list;
	}

	/**
	 * 채널에서 SSO에 접근 이후 채널에 전달해줄때 넘겨주는 함수
	 * 
	 * @return
	 */
	public HashMap<String, String> getChannelData() {
		// Creates the map lazily and stores it in the field. Every later call returns that same
		// map, so entries a caller puts into it become part of this response, including its
		// toString output.
		if (channel_data == null) {
			channel_data = new HashMap<String, String>();
		}
		return channel_data;
	}

	/**
	 * exponent
	 * 
	 * @return
	 */
	public String getE() {
		return e;
	}

	/**
	 * 에러코드를 반환해주는 함수
	 * 
	 * @return 에러코드
	 */
	public String getErrorCode() {
		return error;
	}

	/**
	 * 에러정보 반환 함수
	 * 
	 * @return
	 */
	public String getErrorDescription() {
		return error_description;
	}

	/**
	 * AccessToken 유효시간
	 * 
	 * @return
	 */
	public String getExpiresIn() {
		return expires_in;
	}

	/**
	 * Id Token
	 * 
	 * @return
	 */
	public String getIdToken() {
		return id_token;
	}

	/**
	 * kid
	 */
	public String getKid() {
		return kid;
	}

	/**
	 * local 자동 로그인 정보를 사용할지 말지 여부
	 * 
	 * @return
	 */
	public String getLocalAutoLoginYN() {
		return local_auto_login_yn;
	}

	/**
	 * modulus
	 * 
	 * @return
	 */
	public String getN() {
		return n;
	}

	public String getNonce() {
		return nonce;
	}

	/**
	 * SSO 접속시간을 반환해주는 함수
	 * 
	 * @return SSO 접속 시간
	 */
	public String getSSOCreateDate() {
		return sso_create_date;
	}

	/**
	 * 로그인 ID를 반환해주는 함수
	 * 
	 * @return 로그인 ID
	 */
	public String getSSOLoginID() {
		return sso_login_id;
	}

	/**
	 * SSO 실명 인증 여부를 반환해주는 함수
	 * 
	 * @return 실명 인증 여부
	 */
	public String getSSORealYN() {
		return sso_real_yn;
	}

	/**
	 * 세션ID를 SSO에서 받으면 반환해주는 함수
	 * 
	 * @return 세션ID
	 */
	public String getSSOSessionID() {
		return sso_session_id;
	}

	/**
	 * SSO에서 Token 이 발행될때 반환해주는 함수
	 * 
	 * @return SSO Token
	 */
	public String getSSOToken() {
		return sso_token;
	}

	public SSOTokenSet getSSOTokenSet() {
		return sso_token_set;
	}

	/**
	 * secret key
	 * 
	 * @return
	 */
	public String getSecretKey() {
		return secret_key;
	}

	public String getState() {
		return state;
	}

	/**
	 * 토큰 타입
	 * 
	 * @return
	 */
	public String getTokenType() {
		return token_type;
	}

	/**
	 * 유니파이드 아이디
	 * 
	 * @return
	 */
	public String getUnifiedDeviceId() {
		return unified_device_id;
	}

	public String getValidateYN() {
		return validate_yn;
	}

	public String getVisibleType() {
		return visible_type;
	}

	public void setAccessTokenSet(AccessTokenSet access_token_set) {
		this.access_token_set = access_token_set;
	}

	/**
	 * 실행될 앱 패키지 리스트 설정함수.
	 * 
	 * @param app_pkg_list
	 */
	public void setAppPkgList(String[] app_pkg_list) {
		this.app_pkg_list = app_pkg_list;
	}

	/**
	 * channelData에 있는 데이터를 설정해주는 함수.
	 * 
	 * @param channel_data
	 */
	public void setChannelData(HashMap<String, String> channel_data) {
		// Replaces the map reference as is. Passing null makes toString skip the channel section
		// until getChannelData recreates an empty map.
		this.channel_data = channel_data;
	}

	/**
	 * public exponent.
	 * 
	 * @param e
	 */
	public void setE(String e) {
		this.e = e;
	}

	/**
	 * 에러 코드를 설정하는 함수
	 * 
	 * @param error 에러코드
	 */
	public void setErrorCode(String error) {
		this.error = error;
	}

	/**
	 * 에러 정보를 설정하는 함수
	 * 
	 * @param error_description
	 */
	public void setErrorDescription(String error_description) {
		this.error_description = error_description;
	}

	/**
	 * AccessToken 유효시간 설정
	 * 
	 * @param expires_in
	 */
	public void setExpiresIn(String expires_in) {
		this.expires_in = expires_in;
	}

	/**
	 * id_token 설정
	 * 
	 * @param id_token
	 */
	public void setIdToken(String id_token) {
		this.id_token = id_token;
	}

	public void setKid(String kid) {
		this.kid = kid;
	}

	/**
	 * local 자동로그인 정보 사용할지 여부.
	 * 
	 * @param local_auto_login_yn
	 */
	public void setLocalAutoLoginYN(String local_auto_login_yn) {
		this.local_auto_login_yn = local_auto_login_yn;
	}

	/**
	 * modulus.
	 * 
	 * @param n
	 */
	public void setN(String n) {
		this.n = n;
	}

	public void setNonce(String nonce) {
		this.nonce = nonce;
	}

	public void setSSOCreateDate(String sso_create_date) {
		this.sso_create_date = sso_create_date;
	}

	public void setSSOLoginID(String sso_login_id) {
		this.sso_login_id = sso_login_id;
	}

	/**
	 * SSO 실명 인증 여부 설정함수
	 * 
	 * @param sso_real_yn
	 */
	public void setSSORealYN(String sso_real_yn) {
		this.sso_real_yn = sso_real_yn;
	}

	public void setSSOSessionID(String sso_session_id) {
		this.sso_session_id = sso_session_id;
	}

	public void setSSOToken(String sso_token) {
		this.sso_token = sso_token;
	}

	public void setSSOTokenSet(SSOTokenSet sso_token_set) {
		this.sso_token_set = sso_token_set;
	}

	/**
	 * secret key
	 * 
	 * @param secret_key
	 */
	public void setSecretKey(String secret_key) {
		this.secret_key = secret_key;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * 토큰 타입
	 * 
	 * @param token_type
	 */
	public void setTokenType(String token_type) {
		this.token_type = token_type;
	}

	/**
	 * 유니파이드 아이디 설정
	 * 
	 * @param unified_device_id
	 */
	public void setUnifiedDeviceId(String unified_device_id) {
		this.unified_device_id = unified_device_id;
	}

	public void setValidateYN(String validate_yn) {
		this.validate_yn = validate_yn;
	}

	public void setVisibleType(String visible_type) {
		this.visible_type = visible_type;
	}

	/**
	 * SSOResponse를 String형태로 바꿔서 리턴하는 함수
	 * 
	 * @return
	 */
	public String toString() {
		// Builds the dump in a fixed order: the scalar fields as name:value lines, starting with a
		// blank line, then the three optional blocks below. A null scalar prints as null. A null
		// sso_token_set prints as sso_token_set:null, because append(Object) uses String.valueOf.
		StringBuffer responseSb = new StringBuffer();

		responseSb.append("\n").append("error:").append(error).append("\n");
		responseSb.append("error_description:").append(error_description)
				.append("\n");
		responseSb.append("token_type:").append(token_type).append("\n");
		responseSb.append("id_token:").append(id_token).append("\n");
		responseSb.append("state:").append(state).append("\n");
		responseSb.append("nonce:").append(nonce).append("\n");
		responseSb.append("sso_login_id:").append(sso_login_id).append("\n");
		responseSb.append("sso_session_id:").append(sso_session_id)
				.append("\n");
		responseSb.append("sso_token:").append(sso_token).append("\n");
		responseSb.append("sso_create_date:").append(sso_create_date)
				.append("\n");
		responseSb.append("kid:").append(kid).append("\n");
		responseSb.append("expires_in:").append(expires_in).append("\n");
		responseSb.append("secret_key:").append(secret_key).append("\n");
		responseSb.append("e:").append(e).append("\n");
		responseSb.append("n:").append(n).append("\n");
		responseSb.append("validate_yn:").append(validate_yn).append("\n");
		responseSb.append("visible_type:").append(visible_type).append("\n");
		responseSb.append("sso_real_yn:").append(sso_real_yn).append("\n");
		responseSb.append("local_auto_login_yn:")
				.append(local_auto_login_yn).append("\n");
		// Embeds the nested set's own toString, which carries its own ruled frame inside this
		// line.
		responseSb.append("sso_token_set:").append(sso_token_set).append("\n");
		responseSb.append("unified_device_id:").append(unified_device_id)
				.append("\n");
		// The package block is written only when the array exists; an empty array still gets its
		// header and frame. The opening marker has no line break, so the first package sits on the
		// same line. For example, {"a","b"} gives ======================[a, then b, then
		// ======================].
		if (app_pkg_list != null) {
			responseSb.append("app_pkg_list:").append("\n");
			responseSb.append("======================[");
			for (int i = 0; i < app_pkg_list.length; i++) {
				responseSb.append(app_pkg_list[i]).append("\n");
			}
			responseSb.append("======================]").append("\n");
		}
		// Prints the map through HashMap.toString, which gives one line such as {k1=v1, k2=v2} in
		// the map's own iteration order.
		if (channel_data != null) {
			responseSb.append("channel_data:").append("\n");
			responseSb.append("======================\n");
			responseSb.append(channel_data);
			responseSb.append("\n======================\n");
		}
		// The access token block comes last, and no newline is added after the label, so the set's
		// leading line break separates the two.
		if (access_token_set != null)
			responseSb.append("accessTokenSet:").append(access_token_set);
		return responseSb.toString();
	}

}
