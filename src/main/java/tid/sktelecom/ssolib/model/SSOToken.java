package tid.sktelecom.ssolib.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * SSO 정보를 관리하는 클래스
 */
public class SSOToken implements Serializable, Comparable<SSOToken> {

	private String mLoginID;
	private String mSessionID;
	private String mSSOToken;
	private String mRealYN;
	private String mCreateDate;
	private String mLocalAutoLoginYn;
	private String ssoMdnId;
	private String emailVerifiedYn;
	private String mdnVerifiedYn;
	private String mTokenRefreshYn;
	private String mType;
	private String mVisibleType;

	public SSOToken() {

	}

	/**
	 * SSO 접속시간을 반환해주는 함수
	 * 
	 * @return SSO 접속 시간
	 */
	public String getCreateDate() {
		return mCreateDate;
	}
	
	public String getEmailVerifiedYn() {
		return emailVerifiedYn;
	}

	/**
	 * local 자동 로그인 정보를 사용할지 말지 여부
	 * 
	 * @return
	 */
	public String getLocalAutoLoginYn() {
		return mLocalAutoLoginYn;
	}

	/**
	 * 로그인 ID를 반환해주는 함수
	 * 
	 * @return 로그인 ID
	 */
	public String getLoginID() {
		return mLoginID;
	}
	
	public String getMdnVerifiedYn() {
		return mdnVerifiedYn;
	}

	/**
	 * SSO 실명 인증 여부를 반환해주는 함수
	 * 
	 * @return 실명 인증 여부
	 */
	public String getRealYN() {
		return mRealYN;
	}

	/**
	 * SSO에서 Token 이 발행될때 반환해주는 함수
	 * 
	 * @return SSO Token
	 */
	public String getSSOToken() {
		return mSSOToken;
	}

	/**
	 * 세션ID를 SSO에서 받으면 반환해주는 함수
	 * 
	 * @return 세션ID
	 */
	public String getSessionID() {
		return mSessionID;
	}

	/**
	 * mdn 인증 ssoId
	 * 
	 * @return
	 */
	public String getSsoMdnId() {
		return ssoMdnId;
	}

	/**
	 * SSO Token 재발행 여부
	 * 
	 * @return
	 */
	public String getTokenRefreshYn() {
		return mTokenRefreshYn;
	}
	
	/**
	 * 사용자 유형
	 * @return
	 */
	public String getType() {
		return mType;
	}
	
	public String getVisibleType() {
		return mVisibleType;
	}

	/**
	 * Null or empty becomes "", so this getter returns non-null only after its setter has run.
	 */
	public void setCreateDate(String createDate) {
		mCreateDate = TextUtils.isEmpty(createDate) ? "" : createDate;
	}

	/**
	 * Unlike most setters here, this one stores null as given.
	 */
	public void setEmailVerifiedYn(String emailVerifiedYn) {
		this.emailVerifiedYn = emailVerifiedYn;
	}
	
	public void setLocalAutoLoginYn(String localAutoLoginYn) {
		mLocalAutoLoginYn = TextUtils.isEmpty(localAutoLoginYn) ? "" : localAutoLoginYn;
	}

	public void setLoginID(String loginID) {
		mLoginID = TextUtils.isEmpty(loginID) ? "" : loginID;
	}
	
	public void setMdnVerifiedYn(String mdnVerifiedYn) {
		this.mdnVerifiedYn = mdnVerifiedYn;
	}

	public void setRealYN(String realYN) {
		mRealYN = TextUtils.isEmpty(realYN) ? "" : realYN;
	}

	public void setSSOToken(String ssoToken) {
		mSSOToken = TextUtils.isEmpty(ssoToken) ? "" : ssoToken;
	}

	public void setSessionID(String sessionID) {
		mSessionID = TextUtils.isEmpty(sessionID) ? "" : sessionID;
	}

	public void setSsoMdnId(String ssoMdnId) {
		this.ssoMdnId = ssoMdnId;
	}

	public void setTokenRefreshYn(String tokenRefreshYn) {
		mTokenRefreshYn = TextUtils.isEmpty(tokenRefreshYn) ? "" : tokenRefreshYn;
	}
	
	public void setType(String type) {
		this.mType = type;
	}
	
	public void setVisibleType(String visibleType) {
		mVisibleType = TextUtils.isEmpty(visibleType) ? "" : visibleType;
	}

	/**
	 * 토큰 정보 설정
	 * 
	 * @param strings
	 */
	public SSOToken(String... strings) {
		mLoginID = strings[0];
		mSessionID = strings[1];
		mSSOToken = strings[2];
		mRealYN = strings[3];
		mLocalAutoLoginYn = strings[4];
		ssoMdnId = strings[5];
		emailVerifiedYn = strings[6];
		mdnVerifiedYn = strings[7];
		mCreateDate = strings[8];
	}

	@Override
	public int compareTo(SSOToken another) {
		// Compares by create date as a string, so the ordering is only chronological if dates
		// share one fixed-width format.
		String lc = mCreateDate;
		String rc = another.mCreateDate;
		// Reference check: two nulls, or the same instance, count as equal.
		if (lc == rc)
			return 0;
		// A null date sorts before every non-null date.
		if (lc == null)
			return -1;
		else if (rc == null)
			return 1;
		// Reversed comparison, so the newest date comes first, e.g. "20200102" before "20200101".
		return rc.compareTo(lc); //desc(Descending Order) 내림차순 정렬
	}
}
