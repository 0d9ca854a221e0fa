/*
 * Looks up and removes stored key records in the key_information table through the shared
 * KeyInfoHelper instance. Records can be listed by authenticator index, listed all at once, or
 * deleted by an exact four-field match.
 */
package app.uaf.asm;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import auth.AuthRequestInfo;
import db.keyinfo.KeyInfoHelper;

import java.util.List;

public class KeyHandleStore implements KeyHandleSource {

	public Context m_context;

	public KeyHandleStore(Context context) {
		m_context = context;
	}

	public List<AuthRequestInfo> findByAuthenticator(int authenticatorIndex) {
		KeyInfoHelper helper = KeyInfoHelper.getInstance(m_context);

		return helper.queryKeys("SELECT * FROM key_information WHERE authenticatoridx = " + authenticatorIndex);
	}

	/**
	 * Deletes only rows that match all four values, and returns true when at least one row was
	 * removed. A null id reaches the query as the text null through String.valueOf.
	 */
	public boolean deleteKey(int authenticatorIndex, String appId, String keyId, String callerId) {
		KeyInfoHelper helper = KeyInfoHelper.getInstance(m_context);
		SQLiteDatabase db = helper.getWritableDatabase();

		StringBuilder builder = new StringBuilder();
		builder.append("authenticatoridx = ?");
		builder.append(" AND ").append("appid").append(" = ?");
		builder.append(" AND ").append("keyid").append(" = ?");
		builder.append(" AND ").append("callerid").append(" = ?");
		// Arguments are bound in the same order as the four placeholders built above.
		String[] args = new String[] { String.valueOf(authenticatorIndex), String.valueOf(appId),
				String.valueOf(keyId), String.valueOf(callerId) };

		int result = db.delete("key_information", builder.toString(), args);
		// The writable database obtained for this delete is closed before the method returns.
		db.close();

		return result > 0;
	}

	@Override
	public List<AuthRequestInfo> findAll() {
		KeyInfoHelper helper = KeyInfoHelper.getInstance(m_context);

		return helper.queryKeys("SELECT * FROM key_information");
	}

}
