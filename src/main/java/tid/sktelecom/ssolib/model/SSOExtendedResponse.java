/*
 * Holds a server response made of an error code and description, one SSO token set, a list of
 * token sets, a validate flag and a free-form channel_data map. It extends SSOBaseModel, which
 * supplies the JSON, query-string and clone support. getChannelData creates channel_data lazily,
 * and getSsoTokenSetList prefers a list stored in that map under "sso_token_set_list" over its own
 * field. Both toString methods build multi-line text from the fields.
 */
package tid.sktelecom.ssolib.model;

import java.util.ArrayList;
import java.util.HashMap;

public class SSOExtendedResponse extends SSOBaseModel {
	private String error;
	private String error_description;
	private SSOTokenSet sso_token_set;
	private ArrayList<SSOTokenSet> sso_token_set_list;
	private String validate_yn;
	private HashMap<String, Object> channel_data;

	/**
	 * This is an inner, non-static class, so each instance is bound to an enclosing
	 * SSOExtendedResponse and must be created through one. Every value, including the _yn flags
	 * and the dates, is kept as a plain String without parsing.
	 */
	public class SSOTokenSet{
		private String sso_login_id;
		private String sso_session_id;
		private String sso_token;
		private String sso_real_yn;
		private String sso_create_date;
		private String create_date;
		private String sso_refresh_yn;
		private String local_auto_login_yn;
		private String sso_mdn_id;
		private String email_verified_yn;
		private String mdn_verified_yn;

		public String getCreateDate() {
			return this.create_date;
		}
		public String getEmailVerifiedYn() {
			return this.email_verified_yn;
		}
		public String getLocalAutoLoginYN() {
			return this.local_auto_login_yn;
		}
		public String getMdnVerifiedYn() {
			return this.mdn_verified_yn;
		}
		public String getSSOCreateDate() {
			return this.sso_create_date;
		}
		public String getSSOLoginID() {
			return this.sso_login_id;
		}
		public String getSSORealYN() {
			return this.sso_real_yn;
		}
		public String getSSORefreshYN() {
			return this.sso_refresh_yn;
		}
		public String getSSOSessionID() {
			return this.sso_session_id;
		}
		public String getSSOToken() {
			return this.sso_token;
		}
		public String getSsoMdnId() {
			return this.sso_mdn_id;
		}
		public void setCreateDate(String string) {
			this.create_date = string;
		}
		public void setEmailVerifiedYn(String string) {
			this.email_verified_yn = string;
		}
		public void setLocalAutoLoginYN(String string) {
			this.local_auto_login_yn = string;
		}
		public void setMdnVerifiedYn(String string) {
			this.mdn_verified_yn = string;
		}
		public void setSSOCreateDate(String string) {
			this.sso_create_date = string;
		}
		public void setSSOLoginID(String string) {
			this.sso_login_id = string;
		}
		public void setSSORealYN(String string) {
			this.sso_real_yn = string;
		}
		public void setSSORefreshYN(String string) {
			this.sso_refresh_yn = string;
		}
		public void setSSOSessionID(String string) {
			this.sso_session_id = string;
		}
		public void setSSOToken(String string) {
			this.sso_token = string;
		}
		public void setSsoMdnId(String string) {
			this.sso_mdn_id = string;
		}
		/**
		 * Prints each field on its own line between two rule lines; fields that are null print as
		 * "null".
		 */
		@Override
		public String toString() {
			StringBuffer buff = new StringBuffer();
			buff.append("\n");
			buff.append("======================\n");

			buff.append("sso_login_id:");
			buff.append(sso_login_id).append("\n");

			buff.append("sso_session_id:");
			buff.append(sso_session_id).append("\n");

			buff.append("sso_token:");
			buff.append(sso_token).append("\n");

			buff.append("sso_real_yn:");
			buff.append(sso_real_yn).append("\n");

			buff.append("sso_create_date:");
			buff.append(sso_create_date).append("\n");

			buff.append("create_date:");
			buff.append(create_date).append("\n");

			buff.append("sso_refresh_yn:");
			buff.append(sso_refresh_yn).append("\n");

			buff.append("local_auto_login_yn:");
			buff.append(local_auto_login_yn).append("\n");

			buff.append("sso_mdn_id:");
			buff.append(sso_mdn_id).append("\n");

			buff.append("email_verified_yn:");
			buff.append(email_verified_yn).append("\n");

			buff.append("mdn_verified_yn:");
			buff.append(mdn_verified_yn).append("\n");
			buff.append("======================\n");

			return buff.toString();
		}		
	}

	public SSOExtendedResponse() {	
	}	

	/**
	 * Never returns null: the first call creates and stores an empty map. From then on toString
	 * prints the channel_data block, and a setChannelData(null) is undone by the next call.
	 */
	public HashMap<String, Object> getChannelData() {
		if (channel_data == null) this.channel_data = new HashMap<String, Object>();
		return this.channel_data;
	}

	public String getErrorCode() {
		return this.error;
	}

	public String getErrorDescription() {
		return this.error_description;
	}

	/**
	 * The object is returned by reference. Because clone from SSOBaseModel is shallow, a cloned
	 * response shares this same token set.
	 */
	public SSOTokenSet getSsoTokenSet() {
		return this.sso_token_set;
	}

	/**
	 * Reloads the list from channel_data under the "sso_token_set_list" key when that key is
	 * present; otherwise the list already held (parsed or set) is kept. If neither exists, this
	 * returns a new empty list. This also creates channel_data. The cast is unchecked, so a
	 * non-list value under that key throws ClassCastException.
	 */
	public ArrayList<SSOTokenSet> getSsoTokenSetList() {
		ArrayList<SSOTokenSet> list = (ArrayList<SSOTokenSet>) this.getChannelData().get("sso_token_set_list");
		if (list != null) this.sso_token_set_list = list;
		if (this.sso_token_set_list == null) this.sso_token_set_list = new ArrayList<SSOTokenSet>();
		return this.sso_token_set_list;
	}

	public String getValidateYn() {
		return this.validate_yn;
	}

	/**
	 * Stores the caller's map itself, so later changes the caller makes to it are seen by
	 * getChannelData and getSsoTokenSetList.
	 */
	public void setChannelData(HashMap<String, Object> hashmap) {
		this.channel_data = hashmap;
	}

	public void setErrorCode(String string) {
		this.error = string;
	}

	public void setErrorDescription(String string) {
		this.error_description = string;
	}

	public void setSsoTokenSet(SSOTokenSet SSOTokenSet) {
		this.sso_token_set = SSOTokenSet;
	}

	/**
	 * This value is overwritten by getSsoTokenSetList when channel_data holds a list under that key.
	 */
	public void setSsoTokenSetList(ArrayList<SSOTokenSet> SSOTokenSetList) {
		this.sso_token_set_list = SSOTokenSetList;
	}

	public void setValidateYn(String string) {
		this.validate_yn = string;
	}

	/**
	 * sso_token_set_list is not printed; only error, error_description, the token set,
	 * channel_data when present and validate_yn appear.
	 */
	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("\n");

		buff.append("error:");
		buff.append(error).append("\n");

		buff.append("error_description:");
		buff.append(error_description).append("\n");

		buff.append("sso_token_set:");
		// Appends the nested toString, which begins with its own newline, or the text "null" when
		// no token set is held.
		buff.append(sso_token_set);

		buff.append("\n");
		// Checks the field directly rather than calling getChannelData, so printing never creates
		// the map.
		if (channel_data != null) {
			buff.append("channel_data:\n");
			buff.append("======================\n");
			buff.append(channel_data);
			buff.append("\n======================\n");
		}

		buff.append("validate_yn:");
		buff.append(validate_yn).append("\n");

		return buff.toString();
	}
}
