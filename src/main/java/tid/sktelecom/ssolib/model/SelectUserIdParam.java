/*
 * Collects the outcome of picking a user id: the chosen and merged login ids, a result code, the
 * isTransferLogin and isIDPWLogin flags, and details of a linked channel. It has no logic. The
 * booleans start false and the strings start null until a setter runs.
 */
package tid.sktelecom.ssolib.model;

public class SelectUserIdParam {
	/** 연동 계정을 선택했을 경우 연결된 로그인 아이디 */
	private String loginID;

	private String resultCode;

	private boolean isTransferLogin = false;

	private boolean isIDPWLogin = false;

	private String mergeLoginID = null;
	private String tmapID = null;

	private String linkChannelName = null;
	private String linkChannelID = null;
	private boolean linkIsRealName = false;

	private String multiAppLinkCode = null;

	public String getLinkChannelID() {
		return linkChannelID;
	}

	public String getLinkChannelName() {
		return linkChannelName;
	}

	public String getLoginID() {
		return loginID;
	}

	public String getMergeLoginID() {
		return mergeLoginID;
	}

	public String getMultiAppLinkCode() {
		return multiAppLinkCode;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getTmapID() {
		return tmapID;
	}

	public boolean isIDPWLogin() {
		return isIDPWLogin;
	}

	public boolean isLinkIsRealName() {
		return linkIsRealName;
	}

	public boolean isTransferLogin() {
		return isTransferLogin;
	}

	public void setIDPWLogin(boolean isIDPWLogin) {
		this.isIDPWLogin = isIDPWLogin;
	}

	public void setLinkChannelID(String linkChannelID) {
		this.linkChannelID = linkChannelID;
	}

	public void setLinkChannelName(String linkChannelName) {
		this.linkChannelName = linkChannelName;
	}

	public void setLinkIsRealName(boolean linkIsRealName) {
		this.linkIsRealName = linkIsRealName;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	/**
	 * The parameter name differs from the field; the value becomes mergeLoginID.
	 */
	public void setMergeLoginID(String tidID) {
		this.mergeLoginID = tidID;
	}

	public void setMultiAppLinkCode(String multiAppLinkCode) {
		this.multiAppLinkCode = multiAppLinkCode;
	}

	/**
	 * Stores into resultCode although the parameter is named errorCode, so the same field holds
	 * whatever code the caller passes.
	 */
	public void setResultCode(String errorCode) {
		this.resultCode = errorCode;
	}

	public void setTmapID(String tmapID) {
		this.tmapID = tmapID;
	}

	/**
	 * Sets isTransferLogin. The parameter is named isTransferData, but there is no separate data
	 * field.
	 */
	public void setTransferLogin(boolean isTransferData) {
		this.isTransferLogin = isTransferData;
	}
}
