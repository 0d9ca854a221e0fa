/*
 * Stores SSO tokens, access tokens, package names and a unified device id in a local SQLite
 * database, encrypting identifiers and secrets with AesCipher before writing them and decrypting
 * them on read. Almost every public operation follows one pattern: build a cipher, take the static
 * dbLock, open the database through a fresh DatabaseHelper, run one query or write, close it, and
 * turn failures into a logged null, false, zero or empty result. Two cipher keys coexist: the
 * current one comes from the hashed device id, and the legacy one is derived from the serial
 * number in buildCipherKey. When DatabaseHelper.onUpgrade sets the PREF_IS_DB_UPGRADE preference,
 * checkUpgradeDB2 runs migrateLegacyData, which reads rows with the legacy key, deletes them and
 * writes them back with the current key.
 */
package tid.sktelecom.ssolib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import android.util.Base64;
import tid.sktelecom.ssolib.common.AesCipher;
import tid.sktelecom.ssolib.common.DeviceInfo2;
import tid.sktelecom.ssolib.common.SsoLog;
import tid.sktelecom.ssolib.model.AccessTokenSet;
import tid.sktelecom.ssolib.model.SSOToken;

/**
 * Instances share the static connection and the static locks, so several TokenDatabase objects all
 * pass through the same dbLock; the synchronized methods alone would only serialize calls on one
 * instance.
 */
public class TokenDatabase {

	/**
	 * Replaced on every openDatabase call; the connection it hands out is the one the other
	 * methods use.
	 */
	private DatabaseHelper dbHelper;
	/**
	 * Static and reassigned by each openDatabase, so it must only be touched while holding dbLock,
	 * or one caller could close the handle another is using.
	 */
	private static SQLiteDatabase database;
	private Context context;

	/**
	 * Serializes checkUpgradeDB2 across instances, so only one migration check runs at a time.
	 */
	private static Object upgradeLock = new Object();

	public TokenDatabase(Context context) {
		this.context = context;
	}

	/**
	 * Deletes the Packages row whose name matches under the legacy serial-number key, returning
	 * true only when at least one row was removed. Migration uses it to drop the row stored under
	 * the old key before savePackage rewrites it.
	 */
	private synchronized boolean deletePackage(String name) {

		boolean result = false;
		AesCipher aesCipher = null;
		try {
			// If the algorithm is unavailable the cipher stays null, nothing is deleted and the
			// method returns false.
			aesCipher = new AesCipher(buildCipherKey(context));
		} catch (NoSuchAlgorithmException e1) {
			SsoLog.error(e1.getMessage());
		}

		int i = 0;

		if (aesCipher != null) {
			synchronized (dbLock) {
				try {
					openDatabase();
					try {
						// The WHERE clause compares ciphertext, so it matches only if encrypt
						// gives the same output for the same name and key.
						i = database.delete("Packages", "name=?", new String[]{aesCipher.encrypt(name)});
					} catch (Exception ee) {
						result = false;
						SsoLog.error(ee.getMessage());
					}
					closeDatabase();
				} catch (Exception e) {
					SsoLog.error(e.getMessage());
				}
			}
		}

		if (i > 0) {
			result = true;
		}
		return result;
	}

	/**
	 * Static so it guards the shared static database handle across all instances; each method
	 * takes it inside its own instance monitor.
	 */
	private static Object dbLock = new Object();

	/**
	 * Re-encrypts legacy data. It returns -1 when phone-state access is denied, -2 when no serial
	 * number is available to build the legacy key, and 0 after the rows are processed. Records
	 * that fail one by one are skipped rather than ending the run.
	 */
	private int migrateLegacyData() {

		SsoLog.debug("_SSO_MIG_");

		// Checked before the serial number that the legacy key is built from is read.
		boolean isReadPhoneStateDenied = DeviceInfo2.isReadPhoneStateDenied(context);
		if (isReadPhoneStateDenied) {
			SsoLog.debug("_SSO_MIG_, needReadPhoneStatePermission");
			return -1; //needReadPhoneStatePermission
		}

		String imei = DeviceInfo2.getSerialNumber(context);
		if (imei == null) {
			SsoLog.debug("_SSO_MIG_, imei is null");
			return -2;
		}

		String result = null;
		String[] packageList = null;
		String[] tokenList = null;

		result = exportPackages();

		if (result != null && result.length() > 0) {
			// exportPackages emits "name:version|" records, so "a.b:3|c.d:1|" splits into "a.b:3"
			// and "c.d:1"; split drops the empty string after the trailing pipe.
			packageList = result.split("\\|");
		}

		if (packageList != null) {
			int pLen = packageList.length;
			for (int i = 0; i < pLen; i++) {
				// A record needs both name and version; anything shorter is ignored.
				String[] data = packageList[i].split(":");

				if (data.length >= 2) {

					SsoLog.debug(new StringBuilder("_SSO_MIG_, delete old=").append(data[0]).toString());
					// Delete comes first because the old row is keyed by the legacy ciphertext of
					// the name, while savePackage writes the current-key ciphertext, which REPLACE
					// would not match against the old row.
					deletePackage(data[0]);

					SsoLog.debug(new StringBuilder("_SSO_MIG_, put=").append(data[0]).append(", ").append(data[1]).toString());
					savePackage(data[0], data[1]);
				}
			}
		}

		//-- re-store the old tokens under the current cipher
		result = exportTokens();

		if (result != null && result.length() > 0) {
			// Each record is "userID:sessionID:token:realYn:createDate" as built by exportTokens.
			tokenList = result.split("\\|");
		}
		if (tokenList != null) {
			for (String token : tokenList) {
				try {
					String[] data = token.split(":");
					if (data == null) {
						continue;
					}
					if (data.length <= 0) {
						continue;
					}

					// Removes the row stored under the legacy-key userID; saveToken below inserts
					// it again under the current key.
					deleteTokenForUser(data[0]);
					SsoLog.debug("_SSO_MIG_, delete old=" + data[0]);

					// Eight-field records carry ssoMdnId, emailVerifiedYn and mdnVerifiedYn; any
					// other length is saved with empty strings for those three.
					if (data.length == 8) {
						// localAutoLoginYn is false, so every record lands in TokenTank. A record
						// with fewer than five fields or a non-numeric createDate throws and falls
						// to the catch, which moves on to the next record.
						saveToken(data[0], data[1], data[2], data[3], Long.parseLong(data[4]), false, data[5], data[6], data[7]);

						SsoLog.debug("_SSO_MIG_, put new=" + data[0] + ", ***, ***, " + data[3] + ", " + data[4] + ", " + data[5] + ", " + data[6] + ", " + data[7]);
					} else {
						saveToken(data[0], data[1], data[2], data[3], Long.parseLong(data[4]), false, "", "", "");

						SsoLog.debug("_SSO_MIG_, put new=" + data[0] + ", ***, ***, " + data[3] + ", " + data[4]);
					}
				} catch (Exception e) {
					continue;
				}
			}
		}

		PrefStore prefStore = new PrefStore(context);
		// Clearing the flag marks the migration done, even if some records failed, so
		// checkUpgradeDB2 will not run it again.
		prefStore.putString("PREF_IS_DB_UPGRADE", "false");

		return 0; //success
	}

	/**
	 * Builds a new helper each time; getWritableDatabase runs onCreate on first use or onUpgrade
	 * when the stored version is older than 20190630. Callers must hold dbLock and pair it with
	 * closeDatabase.
	 */
	private TokenDatabase openDatabase() {
		dbHelper = new DatabaseHelper(context, "_SSO.db", null, 20190630);
		database = dbHelper.getWritableDatabase();
		return this;
	}

	private void closeDatabase() {
		// Closes the shared handle, so each method reopens the database for its next operation.
		database.close();
	}

	/**
	 * Builds the current cipher from the hashed device id and returns null when the algorithm is
	 * unavailable; callers treat null as a reason to skip the query or write.
	 */
	private AesCipher createSsoCipher() {
		AesCipher aesCipher = null;
		try {
			aesCipher = new AesCipher(DeviceInfo2.getHashedDeviceId(context));
		} catch (NoSuchAlgorithmException e1) {
			SsoLog.error(e1.getMessage());
		}
		return aesCipher;
	}

	/**
	 * For migration
	 */
	private synchronized String exportPackages() {

		String result = "";
		StringBuilder stringBuilder = new StringBuilder();

		// Uses the legacy serial-number key because it reads rows written before migration; a row
		// that fails to decrypt is logged and left out of the output.
		AesCipher aesCipher = null;
		try {
			aesCipher = new AesCipher(buildCipherKey(context));
		} catch (NoSuchAlgorithmException e1) {
			SsoLog.error(e1.getMessage());
		}

		synchronized (dbLock) {
			try {
				openDatabase();
				if (aesCipher != null) {
					Cursor c = null;
					try {
						// Version is stored as plain text, so only the name is decrypted.
						c = database.query("Packages", new String[]{"name", "version"}, null, null, null, null, null);
						if (c.moveToFirst()) {
							do {
								try {
									String name = aesCipher.decrypt(c.getString(c.getColumnIndex("name")));
									String version = c.getString(c.getColumnIndex("version"));

									// Each row becomes "name:version" followed by a pipe, e.g.
									// "a.b:3|", the format migrateLegacyData splits.
									stringBuilder.append(name + ":" + version);
									stringBuilder.append("|");

									result = stringBuilder.toString();
									SsoLog.debug("_SSO_MIG_, result=" + result);
								} catch (Exception e) {
									SsoLog.error(e.getMessage());
									SsoLog.debug("_SSO_MIG_, exception=" + e.getMessage());
								}
							} while (c.moveToNext());
						}
						c.close();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}

		// Returns "" when the cipher is null, the table is empty or every row failed.
		return stringBuilder.toString();
	}

	/**
	 * For migration
	 */
	private synchronized String exportTokens() {

		StringBuilder stringBuilder = new StringBuilder();

		// Reads TokenTank with the legacy key, since these rows predate the current device-id key.
		AesCipher aesCipher = null;
		try {
			aesCipher = new AesCipher(buildCipherKey(context));
		} catch (NoSuchAlgorithmException e2) {
			SsoLog.error(e2.getMessage());
		}

		synchronized (dbLock) {
			try {
				openDatabase();
				if (aesCipher != null) {
					Cursor c = null;
					// Only the five original columns are read, newest createDate first; the MDN
					// columns are not exported, so migrated tokens get empty values for them.
					c = database.query("TokenTank", new String[]{"userID", "sessionID", "token", "realYn", "createDate"}, null, null, null, null, "createDate DESC");
					if (c.moveToFirst()) {
						do {
							try {
								String loginID = aesCipher.decrypt(c.getString(c.getColumnIndex("userID")));
								String sessionID = aesCipher.decrypt(c.getString(c.getColumnIndex("sessionID")));
								String token = aesCipher.decrypt(c.getString(c.getColumnIndex("token")));
								String realYN = c.getString(c.getColumnIndex("realYn"));
								String createDate = c.getString(c.getColumnIndex("createDate"));

								// Example record: "id:sess:tok:Y:1500000000000|"; realYn and
								// createDate are copied as stored, without decryption.
								stringBuilder.append(loginID + ":" + sessionID + ":" + token + ":" + realYN + ":" + createDate);
								stringBuilder.append("|");

								SsoLog.debug("_SSO_MIG_, result=" + loginID);
							} catch (Exception e3) {
								SsoLog.error(e3.getMessage());
								SsoLog.debug("_SSO_MIG_, excption=" + e3.getMessage());
							}
						} while (c.moveToNext());
					}
					c.close();
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}

		return stringBuilder.toString();
	}

	/**
	 * Deletes one user's access token, matching the current-key ciphertext of userID; returns true
	 * only if a row was removed, and false when the cipher is null or nothing matched.
	 */
	public synchronized boolean deleteAccessToken(String userID) {
		int i = 0;
		AesCipher cipher = createSsoCipher();
		if (cipher != null) {
			synchronized (dbLock) {
				try {
					openDatabase();
					try {
						i = database.delete("AccessTokenTank", "userID=?", new String[]{cipher.encrypt(userID)});
					} catch (Exception ee) {
						SsoLog.error(ee.getMessage());
					}
					closeDatabase();
				} catch (Exception e) {
					SsoLog.error(e.getMessage());
				}
			}
		}

		boolean isSuccess = i > 0;
		return isSuccess;
	}

	/**
	 * Returns the decrypted token from the first row SQLite yields, or null. saveAccessToken
	 * writes every row with _ID 1, so that row holds the current token.
	 */
	public synchronized String getCurrentAccessToken() {

		String accessToken = null;

		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				if (cipher != null) {
					try {
						// The last argument limits the result to one row; no ordering is given.
						Cursor cursor = database.query("AccessTokenTank", new String[]{"accessToken"}, null, null, null, null, null, "1");
						if (cursor.moveToFirst()) {
							accessToken = cipher.decrypt(cursor.getString(cursor.getColumnIndex("accessToken")));
						}
						cursor.close();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}

		return accessToken;
	}

	/**
	 * Returns decrypted package names, or null when the table is empty, the cipher is missing or
	 * the query fails. The array is sized to the row count, and n advances only on success, so a
	 * name that fails to decrypt leaves a null slot at the end.
	 */
	public synchronized String[] getPackageNames() {
		String[] result = null;

		synchronized (dbLock) {
			try {
				openDatabase();
				AesCipher cipher = createSsoCipher();
				if (cipher != null) {
					Cursor cursor = database.query("Packages", new String[]{"name"}, null, null, null, null, null);
					if (cursor.moveToFirst()) {
						result = new String[cursor.getCount()];
						int n = 0;
						do {
							String encryptedPackageName = null;
							try {
								encryptedPackageName = cursor.getString(cursor.getColumnIndex("name"));
								String pkg = cipher.decrypt(encryptedPackageName);
								if (pkg != null) {
									result[n++] = pkg;
								}
							} catch (Exception e) {
								// The encrypted value is logged so the failing row can be found.
								SsoLog.error("encryptedPackageName=" + encryptedPackageName + ":" + e.getMessage());
							}
						} while (cursor.moveToNext());
					}
					cursor.close();
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Builds an AccessTokenSet from the single stored access-token row, or returns null when there
	 * is none or anything fails.
	 */
	public synchronized AccessTokenSet getAccessTokenSet() {

		AccessTokenSet result = null;
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				// Neither upgrade branch in DatabaseHelper creates AccessTokenTank, so an upgraded
				// database may lack it; creating it here keeps the query from failing.
				database.execSQL("CREATE TABLE IF NOT EXISTS AccessTokenTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, accessToken VARCHAR(300) NOT NULL, createDate INTEGER );");
				if (cipher != null) {
					Cursor cursor = null;
					try {
						cursor = database.query("AccessTokenTank", new String[]{"accessToken", "userID", "createDate"}, null, null, null, null, null, "1");
						if (cursor.moveToFirst()) {
							result = new AccessTokenSet();
							String accessToken = cipher.decrypt(cursor.getString(cursor.getColumnIndex("accessToken")));
							String userID = cipher.decrypt(cursor.getString(cursor.getColumnIndex("userID")));
							// createDate is passed on as the string form of the milliseconds
							// saveAccessToken stored.
							String createDate = cursor.getString(cursor.getColumnIndex("createDate"));
							result.setAccessToken(accessToken);
							result.setLoginId(userID);
							result.setCreateDate(createDate);
						}
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					} finally {
						if (cursor != null) {
							cursor.close();
						}
					}
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Returns the decrypted unified device id, or null when none is stored or anything fails.
	 */
	public synchronized String getUnifiedDeviceId() {

		String result = null;
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				// onCreate never creates UnifiedDeviceTank, so every method that touches it
				// creates it on demand.
				database.execSQL("CREATE TABLE IF NOT EXISTS UnifiedDeviceTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, unifiedDeviceId VARCHAR(50) NOT NULL, createDate INTEGER);");


				if (cipher != null) {
					try {
						// Newest createDate first, one row; saveUnifiedDeviceId writes only _ID 1,
						// so there is normally just that row.
						Cursor cursor = database.query("UnifiedDeviceTank", new String[]{"unifiedDeviceId",}, null, null, null, null, "createDate DESC", "1");
						if (cursor.moveToFirst()) {
							result = cipher.decrypt(cursor.getString(cursor.getColumnIndex("unifiedDeviceId")));
						}
						cursor.close();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Empties UnifiedDeviceTank and returns true only if at least one row was deleted, so clearing
	 * an already empty table reports false.
	 */
	public synchronized boolean clearUnifiedDeviceId() {
		int i = 0;
		synchronized (dbLock) {
			try {
				openDatabase();
				try {
					database.execSQL("CREATE TABLE IF NOT EXISTS UnifiedDeviceTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, unifiedDeviceId VARCHAR(50) NOT NULL, createDate INTEGER);");

					i = database.delete("UnifiedDeviceTank", null, null);
				} catch (Exception ee) {
					SsoLog.error(ee.getMessage());
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		boolean isSuccess = i > 0;
		return isSuccess;
	}

	/**
	 * SKT ID에 Login한 후 사용중인 기기에 저장된 Token 데이터들을 호출한다.
	 */
	public synchronized String getAllTokensAsString() {

		String result = "";
		// Serializes every TokenTank row, newest first, as eight colon-separated fields per
		// record, each ending in a pipe; a record split out on the pipe is the form importTokens
		// parses.
		StringBuilder stringBuilder = new StringBuilder();
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				if (cipher != null) {
					Cursor c = null;
					c = database.query("TokenTank", new String[]{"userID", "sessionID", "token", "realYn", "encryptedType", "createDate", "ssoMdnId", "emailVerifiedYn", "mdnVerifiedYn"}, null, null, null, null, "createDate DESC");
					if (c.moveToFirst()) {
						do {
							try {
								String loginID = cipher.decrypt(c.getString(c.getColumnIndex("userID")));
								String sessionID = cipher.decrypt(c.getString(c.getColumnIndex("sessionID")));
								String token = cipher.decrypt(c.getString(c.getColumnIndex("token")));
								String realYN = c.getString(c.getColumnIndex("realYn"));
								String createDate = c.getString(c.getColumnIndex("createDate"));
								String ssoMdnId = cipher.decrypt(c.getString(c.getColumnIndex("ssoMdnId")));
								String emailVerifiedYn = c.getString(c.getColumnIndex("emailVerifiedYn"));
								String mdnVerifiedYn = c.getString(c.getColumnIndex("mdnVerifiedYn"));

								// Example record: "id:sess:tok:Y:1500000000000:mdn:Y:N|"; userID,
								// sessionID, token and ssoMdnId are decrypted, while the flags and
								// the date are copied as stored.
								stringBuilder.append(loginID + ":" + sessionID + ":" + token + ":" + realYN + ":" + createDate + ":" + ssoMdnId + ":" + emailVerifiedYn + ":" + mdnVerifiedYn);
								stringBuilder.append("|");

								result = stringBuilder.toString();
							} catch (Exception e) {
								// A row that fails to decrypt is dropped and the remaining rows
								// are still serialized.
								SsoLog.error(e.getMessage());
							}
						} while (c.moveToNext());
					}
					c.close();
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}

		// Empty string when there are no rows, no cipher or a failure before the first row.
		return stringBuilder.toString();
	}

	/**
	 * SKT ID에 Login한 후 사용중인 기기에 저장된 Token 데이터들을 호출한다.
	 */
	public synchronized ArrayList<SSOToken> getAllTokens() {

		SSOToken data = null;
		// Returns a list that is never null, holding TokenTank rows newest first; an empty list
		// means no rows, no cipher or a failure.
		ArrayList<SSOToken> result = new ArrayList<SSOToken>();
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				if (cipher != null) {
					Cursor c = null;
					c = database.query("TokenTank", new String[]{"userID", "sessionID", "token", "realYn", "createDate", "ssoMdnId", "mdnVerifiedYn", "emailVerifiedYn"}, null, null, null, null, "createDate DESC");
					if (c.moveToFirst()) {
						do {
							try {
								data = new SSOToken();

								data.setLoginID(cipher.decrypt(c.getString(c.getColumnIndex("userID"))));
								data.setSessionID(cipher.decrypt(c.getString(c.getColumnIndex("sessionID"))));
								data.setSSOToken(cipher.decrypt(c.getString(c.getColumnIndex("token"))));
								data.setRealYN(c.getString(c.getColumnIndex("realYn")));
								// TokenTank rows are flagged "N", the counterpart of the "Y" that
								// getLocalTokens sets for LocalTokenTank rows.
								data.setLocalAutoLoginYn("N");
								data.setCreateDate(c.getString(c.getColumnIndex("createDate")));
								data.setSsoMdnId(cipher.decrypt(c.getString(c.getColumnIndex("ssoMdnId"))));
								data.setMdnVerifiedYn(c.getString(c.getColumnIndex("mdnVerifiedYn")));
								data.setEmailVerifiedYn(c.getString(c.getColumnIndex("emailVerifiedYn")));

								// Added only after every field is set, so a row that throws midway
								// is left out of the list.
								result.add(data);
							} catch (Exception e) {
								SsoLog.error(e.getMessage());
							}
						} while (c.moveToNext());
					}
					c.close();
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * SKT ID에 Login한 후 사용중인 기기에 저장된 Token 데이터들을 호출한다.
	 */
	public synchronized ArrayList<SSOToken> getLocalTokens() {

		SSOToken data = null;
		// Reads LocalTokenTank like getAllTokens but without the MDN and verification columns, so
		// those fields stay unset on the returned tokens.
		ArrayList<SSOToken> result = new ArrayList<SSOToken>();
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				if (cipher != null) {
					Cursor c = null;
					c = database.query("LocalTokenTank", new String[]{"userID", "sessionID", "token", "realYn", "createDate"}, null, null, null, null, "createDate DESC");
					if (c.moveToFirst()) {
						do {
							try {
								data = new SSOToken();

								data.setLoginID(cipher.decrypt(c.getString(c.getColumnIndex("userID"))));
								data.setSessionID(cipher.decrypt(c.getString(c.getColumnIndex("sessionID"))));
								data.setSSOToken(cipher.decrypt(c.getString(c.getColumnIndex("token"))));
								data.setRealYN(c.getString(c.getColumnIndex("realYn")));
								data.setLocalAutoLoginYn("Y");
								data.setCreateDate(c.getString(c.getColumnIndex("createDate")));

								result.add(data);
							} catch (Exception e) {
								SsoLog.error(e.getMessage());
							}
						} while (c.moveToNext());
					}
					c.close();
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Counts TokenTank rows with COUNT(*); no cipher is needed because nothing is decrypted.
	 * Returns 0 on any failure.
	 */
	public synchronized int getTokenCount() {

		int result = 0;

		synchronized (dbLock) {
			try {
				openDatabase();

				Cursor c;

				c = database.query("TokenTank", new String[]{"COUNT(*)"}, null, null, null, null, null);
				if (c.moveToFirst()) {
					result = c.getInt(0);
				}
				c.close();
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Empties AccessTokenTank, creating it first so the delete cannot fail on a database that
	 * lacks it; returns true only if rows were removed.
	 */
	public synchronized boolean clearAccessTokens() {

		int i = 0;

		synchronized (dbLock) {
			try {
				openDatabase();
				try {
					database.execSQL("CREATE TABLE IF NOT EXISTS AccessTokenTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, accessToken VARCHAR(300) NOT NULL, createDate INTEGER );");

					i = database.delete("AccessTokenTank", null, null);
				} catch (Exception ee) {
					SsoLog.error(ee.getMessage());
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		boolean isSuccess = i > 0;

		return isSuccess;
	}

	/**
	 * Returns 0 when no migration is pending or on error, otherwise the result of
	 * migrateLegacyData (0, -1 or -2).
	 */
	public int checkUpgradeDB2() {
		SsoLog.debug("_SSO_MIG_, checkUpgradeDB()");

		synchronized (upgradeLock) {
			try {
				synchronized (dbLock) {
					// This open is what triggers DatabaseHelper.onUpgrade; reading the preference
					// before it would miss a flag set by this very upgrade.
					openDatabase();
					closeDatabase();
				}

				PrefStore prefStore = new PrefStore(context);
				String temp = prefStore.getString("PREF_IS_DB_UPGRADE", "false");

				// Any value other than "true", in any letter case, means no migration is pending.
				boolean mUpgradeDB = "true".equalsIgnoreCase(temp) ? true : false;
				SsoLog.debug("_SSO_MIG_, mUpgradeDB=" + mUpgradeDB);

				if (!mUpgradeDB) {
					return 0;
				}

				// A -1 or -2 result returns before the flag is cleared, so the migration is tried
				// again on the next call.
				return migrateLegacyData();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}

			return 0;
		}
	}

	/**
	 * Returns the access token of the first AccessTokenTank row, or ""; the query is limited to
	 * one row, so the result holds at most one token.
	 */
	public synchronized String getAccessTokensCsv() {

		StringBuilder stringBuilder = new StringBuilder();
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				database.execSQL("CREATE TABLE IF NOT EXISTS AccessTokenTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, accessToken VARCHAR(300) NOT NULL, createDate INTEGER );");
				if (cipher != null) {
					try {
						Cursor cursor = database.query("AccessTokenTank", new String[]{"accessToken", "userID", "createDate"}, null, null, null, null, null, "1");
						if (cursor.moveToFirst()) {
							stringBuilder.append(cipher.decrypt(cursor.getString(cursor.getColumnIndex("accessToken"))));
							stringBuilder.append(",");
						}
						cursor.close();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}

		String result = "";
		if (TextUtils.isEmpty(stringBuilder)) {
			result = "";
		} else {
			// Drops the trailing comma, so "tok," becomes "tok".
			result = stringBuilder.substring(0, stringBuilder.length() - 1).toString();
		}
		return result;
	}

	/**
	 * Looks up the user's SSO token by the current-key ciphertext of the trimmed userID and
	 * returns it decrypted, or null when there is no match. A null userID throws inside the inner
	 * try and also yields null.
	 */
	public synchronized String getTokenForUser(String userID) {

		String result = null;
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();

				if (cipher != null) {
					try {
						Cursor cursor = database.query("TokenTank", new String[]{"token"}, "userID=?", new String[]{cipher.encrypt(userID.trim())}, null, null, null);

						if (cursor.moveToFirst()) {
							result = cipher.decrypt(cursor.getString(cursor.getColumnIndex("token")));
						}
						cursor.close();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}

				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Legacy-key counterpart of deleteToken for TokenTank, called from migrateLegacyData to remove
	 * rows written under the serial-number key. Unlike the save paths, userID is not trimmed
	 * before encryption.
	 */
	private synchronized boolean deleteTokenForUser(String userID) {
		int i = 0;

		AesCipher aesCipher = null;
		try {
			aesCipher = new AesCipher(buildCipherKey(context));
		} catch (NoSuchAlgorithmException e1) {
			SsoLog.error(e1.getMessage());
		}

		if (aesCipher != null) {
			synchronized (dbLock) {
				try {
					openDatabase();
					try {
						i = database.delete("TokenTank", "userID=?", new String[]{aesCipher.encrypt(userID)});
					} catch (Exception ee) {
						SsoLog.error(ee.getMessage());
					}
					closeDatabase();
				} catch (Exception e) {
					SsoLog.error(e.getMessage());
				}
			}
		}

		boolean result = i > 0;
		return result;
	}

	/**
	 * Stores one package name under the current key together with its version; REPLACE on the
	 * UNIQUE name overwrites an existing entry. Returns false on any failure.
	 */
	public synchronized boolean savePackage(String name, String version) {

		boolean result = false;

		synchronized (dbLock) {
			AesCipher cipher = createSsoCipher();

			try {
				// Encrypting before opening means a null cipher or null name throws before the
				// database is opened, and the catch returns false.
				String temp = cipher.encrypt(name.trim());

				openDatabase();

				ContentValues objContent = new ContentValues();
				objContent.put("name", temp);
				objContent.put("version", version.trim());
				// Every write in this class sets encryptedType to 1001, while the columns added by
				// onUpgrade default to 0.
				objContent.put("encryptedType", 1001);

				long rows = database.replace("Packages", null, objContent);
				// SQLiteDatabase.replace returns -1 on error and otherwise the row id.
				result = (rows > -1) ? true : false;

				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Stores a user's access token. The fixed _ID of 1 makes REPLACE displace the earlier row even
	 * when userID differs, so writes through this method leave one token at a time.
	 */
	public synchronized boolean saveAccessToken(String userID, String accessToken) {

		SsoLog.debug("_DASTI_TOKEN_, userID=" + userID + ", accessToken=***");

		boolean result = false;
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				database.execSQL("CREATE TABLE IF NOT EXISTS AccessTokenTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, accessToken VARCHAR(300) NOT NULL, createDate INTEGER );");
				if (cipher != null) {
					try {
						ContentValues c = new ContentValues();
						c.put("userID", cipher.encrypt(userID.trim()));
						c.put("_ID", "1");
						c.put("accessToken", cipher.encrypt(accessToken.trim()));
						// createDate is stamped here with the current time; the caller does not
						// supply it.
						c.put("createDate", Long.valueOf(System.currentTimeMillis()));
						long lResult = database.replace("AccessTokenTank", null, c);
						result = (lResult > -1) ? true : false;
						c.clear();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Stores each non-empty name with the same version under the current key. When packages is
	 * null or the cipher is missing, nothing is written and the method still returns true.
	 */
	public synchronized boolean savePackages(String version, String[] packages) {

		synchronized (dbLock) {
			try {
				openDatabase();
				AesCipher cipher = createSsoCipher();

				if (packages != null && cipher != null) {
					for (int i = 0; i < packages.length; i++) {
						if (packages[i] == null) {
							continue;
						}
						if (packages[i].length() <= 0) {
							continue;
						}

						// a failure while storing a package ends the call without logging
						try {
							ContentValues objContent = new ContentValues();
							objContent.put("version", version.trim());
							objContent.put("name", cipher.encrypt(packages[i].trim()));
							objContent.put("encryptedType", 1001);

							long lResult = database.replace("Packages", null, objContent);
							// Stops at the first name that fails to write; names written before it
							// stay stored.
							if (lResult == -1) {
								closeDatabase();
								return false;
							}
							objContent.clear();
						} catch (Exception e) {
							return false;
						}
					}
				}

				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns the user's newest access token, decrypted, or null when none matches.
	 */
	public synchronized String getAccessTokenForUser(String userID) {

		String result = null;
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				if (cipher != null) {
					try {
						Cursor cursor = database.query("AccessTokenTank", new String[]{"accessToken"}, "userID=?", new String[]{cipher.encrypt(userID.trim())}, null, null, "createDate DESC", "1");
						if (cursor.moveToFirst()) {
							result = cipher.decrypt(cursor.getString(cursor.getColumnIndex("accessToken")));
						}
						cursor.close();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}

				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Parses each entry as "userID:sessionID:token:realYn:createDate", optionally followed by
	 * ssoMdnId, emailVerifiedYn and mdnVerifiedYn, and writes it to TokenTank with REPLACE;
	 * returns how many rows were written.
	 */
	public synchronized int importTokens(String[] tokens) {

		AesCipher cipher = createSsoCipher();

		int count = 0;
		synchronized (dbLock) {
			try {
				openDatabase();

				if (cipher != null) {

					for (String token : tokens) {

						try {
							// An entry with fewer than five fields throws on indexing and is
							// skipped by the catch.
							String[] token_fields = token.split(":");
							ContentValues objContent = new ContentValues();
							objContent.put("userID", cipher.encrypt(token_fields[0].trim()));
							objContent.put("sessionID", cipher.encrypt(token_fields[1].trim()));
							objContent.put("token", cipher.encrypt(token_fields[2].trim()));
							objContent.put("realYn", token_fields[3].trim());
							// createDate is stored as the string taken from the entry, while
							// saveToken stores a long.
							objContent.put("createDate", token_fields[4]);
							objContent.put("encryptedType", 1001);

							// Only exactly eight fields fill the MDN columns; with five, six or
							// seven fields they are left out of the row.
							if (token_fields.length == 8) {
								objContent.put("ssoMdnId", cipher.encrypt(token_fields[5].trim()));
								objContent.put("emailVerifiedYn", token_fields[6].trim());
								objContent.put("mdnVerifiedYn", token_fields[7].trim());
							}

							long lResult = database.replace("TokenTank", null, objContent);
							if (lResult > -1) {
								count++;
							}
						} catch (Exception e) {
							SsoLog.error(e.getMessage());
						}
					}
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return count;
	}

	/**
	 * Deletes one user's row from LocalTokenTank or TokenTank, matching the current-key ciphertext
	 * of the untrimmed userID; returns true only if a row was removed.
	 */
	public synchronized boolean deleteToken(String userID, boolean isLocalAutoLogin) {

		String tableName = isLocalAutoLogin ? "LocalTokenTank" : "TokenTank";

		int i = 0;
		AesCipher aesCipher = createSsoCipher();

		if (aesCipher != null) {
			synchronized (dbLock) {
				try {
					openDatabase();
					try {
						i = database.delete(tableName, "userID=?", new String[]{aesCipher.encrypt(userID)});
					} catch (Exception ee) {
						SsoLog.error(ee.getMessage());
					}
					closeDatabase();
				} catch (Exception e) {
					SsoLog.error(e.getMessage());
				}
			}
		}

		boolean result = i > 0;
		return result;
	}

	/**
	 * Writes a token unless the stored row for the same user and table is newer: if its createDate
	 * exceeds currentTimeMillis, the call returns true without writing. Example: stored 2000 and
	 * incoming 1500 keeps the old row and returns true; incoming 2000 or more replaces it.
	 */
	public synchronized boolean saveToken(String userID, String sessionID, String token, String realYN, long currentTimeMillis,
										  boolean localAutoLoginYn, String ssoMdnID, String emailVerifiedYn, String mdnVerifiedYn) {

		SsoLog.debug("_DASTI_TOKEN_, userID=" + userID + ", sessionID=***, token=***, realYn=" + realYN + ", createDate=" + currentTimeMillis + ", isLocalAutoLogin=" + (localAutoLoginYn ? "Y" : "N, ssoMdnId=" + ssoMdnID + ", emailVerifiedYn=" + emailVerifiedYn + ", mdnVerifiedYn=" + mdnVerifiedYn));

		String tableName = localAutoLoginYn ? "LocalTokenTank" : "TokenTank";

		try {
			// getToken takes this same instance monitor again and releases dbLock before it
			// returns, so the dbLock taken below is free.
			SSOToken tokenData = getToken(userID, localAutoLoginYn);

			if (tokenData != null) {
				String createdData = tokenData.getCreateDate();
				if (createdData != null) {
					// A non-numeric stored date throws, is logged at debug level, and the write
					// goes ahead.
					long localTokenCreateDate = Long.parseLong(createdData);

					if (localTokenCreateDate > currentTimeMillis) {
						return true;
					}
				}
			}
		} catch (Exception e)

		{
			SsoLog.debug(e.getMessage());
		}

		boolean result = false;
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				if (cipher != null) {
					try {
						ContentValues c = new ContentValues();
						c.put("userID", cipher.encrypt(userID.trim()));
						c.put("sessionID", cipher.encrypt(sessionID.trim()));
						c.put("token", cipher.encrypt(token.trim()));
						c.put("realYn", realYN.trim());
						c.put("createDate", Long.valueOf(currentTimeMillis));
						c.put("encryptedType", 1001);
						// A null ssoMdnID or flag string throws on trim, falls to the catch and
						// leaves the result false.
						c.put("ssoMdnId", cipher.encrypt(ssoMdnID.trim()));
						c.put("emailVerifiedYn", emailVerifiedYn.trim());
						c.put("mdnVerifiedYn", mdnVerifiedYn.trim());

						// REPLACE on the UNIQUE userID overwrites this user's existing row in the
						// chosen table.
						long lResult = database.replace(tableName, null, c);
						result = (lResult > -1) ? true : false;
						c.clear();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}
				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Stores the unified device id as the single row _ID 1, replacing any earlier one, and stamps
	 * createDate with the current time.
	 */
	public synchronized boolean saveUnifiedDeviceId(String unifiedDeviceId) {

		SsoLog.debug("_DASTI_TOKEN_, unifiedDeviceId=" + unifiedDeviceId);

		boolean result = false;
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				database.execSQL("CREATE TABLE IF NOT EXISTS UnifiedDeviceTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, unifiedDeviceId VARCHAR(50) NOT NULL, createDate INTEGER);");
				if (cipher != null) {
					try {
						ContentValues values = new ContentValues();
						values.put("_ID", "1");
						values.put("unifiedDeviceId", cipher.encrypt(unifiedDeviceId.trim()));
						values.put("createDate", Long.valueOf(System.currentTimeMillis()));

						long lResult = database.replace("UnifiedDeviceTank", null, values);
						result = (lResult > -1) ? true : false;
						values.clear();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}

				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return result;
	}

	/**
	 * Returns the decrypted row for one user from LocalTokenTank or TokenTank, or null when no row
	 * matches or anything fails.
	 */
	public synchronized SSOToken getToken(String userID, boolean localAutoLoginYn) {

		String tableName = localAutoLoginYn ? "LocalTokenTank" : "TokenTank";

		SSOToken data = null;
		AesCipher cipher = createSsoCipher();

		synchronized (dbLock) {
			try {
				openDatabase();
				if (cipher != null) {
					try {
						// LocalTokenTank has the MDN columns after onCreate and after either
						// upgrade branch, so the same column list works for both tables.
						Cursor cursor = database.query(tableName, new String[]{"userID", "sessionID", "token", "realYn", "createDate", "ssoMdnId", "mdnVerifiedYn", "emailVerifiedYn"}, "userID=?", new String[]{cipher.encrypt(userID.trim())}, null, null, null);

						if (cursor.moveToFirst()) {
							data = new SSOToken();
							data.setLoginID(cipher.decrypt(cursor.getString(cursor.getColumnIndex("userID"))));
							data.setSessionID(cipher.decrypt(cursor.getString(cursor.getColumnIndex("sessionID"))));
							data.setSSOToken(cipher.decrypt(cursor.getString(cursor.getColumnIndex("token"))));
							data.setRealYN(cursor.getString(cursor.getColumnIndex("realYn")));
							// createDate comes back as a string; saveToken parses it with
							// Long.parseLong.
							data.setCreateDate(cursor.getString(cursor.getColumnIndex("createDate")));
							data.setSsoMdnId(cipher.decrypt(cursor.getString(cursor.getColumnIndex("ssoMdnId"))));
							data.setMdnVerifiedYn(cursor.getString(cursor.getColumnIndex("mdnVerifiedYn")));
							data.setEmailVerifiedYn(cursor.getString(cursor.getColumnIndex("emailVerifiedYn")));
						}
						cursor.close();
					} catch (Exception e) {
						SsoLog.error(e.getMessage());
					}
				}

				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		return data;
	}

	/**
	 * Empties one token table and returns true only if rows were removed.
	 */
	public synchronized boolean clearTokens(boolean localAutoLoginYn) {

		String tableName = localAutoLoginYn ? "LocalTokenTank" : "TokenTank";

		int i = 0;
		synchronized (dbLock) {
			try {
				openDatabase();
				try {
					i = database.delete(tableName, null, null);
				} catch (Exception ee) {
					SsoLog.error(ee.getMessage());
				}

				closeDatabase();
			} catch (Exception e) {
				SsoLog.error(e.getMessage());
			}
		}
		boolean result = i > 0;
		return result;
	}

	/**
	 * Builds the legacy key read by migration; it depends only on the serial number, so the same
	 * device gives the same key each time.
	 */
	private String buildCipherKey(Context con) {
		String temp = "";
		String sID = DeviceInfo2.getSerialNumber(con);

		// serial number padded and cut to 32 characters
		temp = sID + "123456789012345678901234567890";
		temp = temp.substring(0, 32);

		byte[] iByteArray = temp.getBytes();
		// The 32 characters are decoded as Base64 and the bytes are turned into the key string
		// with the default charset; a null serial number enters the concatenation as the text
		// "null".
		String dens = new String(Base64.decode(iByteArray, Base64.DEFAULT));
		return dens;
	}

	/**
	 * Owns the schema at version 20190630: onCreate builds four tables on a fresh install, and
	 * onUpgrade patches databases that were at 20150912 or 20160130.
	 */
	public class DatabaseHelper extends SQLiteOpenHelper {

		public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			SsoLog.debug("_SSO_MIG_, DB Create");

			// The UNIQUE userID is what lets saveToken and importTokens use REPLACE to overwrite a
			// user's row.
			String tableTokenTank = "CREATE TABLE TokenTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, sessionID VARCHAR(100) NOT NULL, token VARCHAR(300) NOT NULL, realYn VARCHAR(5) NOT NULL, encryptedType INTEGER DEFAULT 0, createDate INTEGER, ssoMdnId VARCHAR(20), mdnVerifiedYn VARCHAR(1), emailVerifiedYn VARCHAR(1));";
			String tableLocalTokenTank = "CREATE TABLE LocalTokenTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, sessionID VARCHAR(100) NOT NULL, token VARCHAR(300) NOT NULL, realYn VARCHAR(5) NOT NULL, encryptedType INTEGER DEFAULT 0, createDate INTEGER, ssoMdnId VARCHAR(20), mdnVerifiedYn VARCHAR(1), emailVerifiedYn VARCHAR(1));";
			// The UNIQUE name makes savePackage replace an existing entry for the same package.
			String tablePackages = "CREATE TABLE Packages (_ID INTEGER PRIMARY KEY AUTOINCREMENT, version VARCHAR(20), encryptedType INTEGER DEFAULT 0, name VARCHAR(100) NOT NULL UNIQUE);";
			String tableAccessTokenTank = "CREATE TABLE AccessTokenTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, accessToken VARCHAR(300) NOT NULL, createDate INTEGER );";

			db.execSQL(tableTokenTank);
			db.execSQL(tableLocalTokenTank);
			db.execSQL(tablePackages);
			db.execSQL(tableAccessTokenTank);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			SsoLog.debug("_SSO_MIG_, DB Upgrade, old=" + oldVersion + ", new=" + newVersion);

			// Adds encryptedType and the MDN columns to TokenTank, adds encryptedType to Packages
			// and creates LocalTokenTank, then commits and sets PREF_IS_DB_UPGRADE to "true" only
			// if both ALTER groups succeeded.
			if (oldVersion == 20150912) {
				try {

					boolean tokenTankUpdateResult = false;
					boolean packagesUpdateResult = false;

					db.beginTransaction();

					String TokenTank = "ALTER TABLE TokenTank ADD COLUMN encryptedType INTEGER DEFAULT 0;";
					try {
						db.execSQL(TokenTank);
						db.execSQL("ALTER TABLE TokenTank ADD COLUMN ssoMdnId VARCHAR(20); ");
						db.execSQL("ALTER TABLE TokenTank ADD COLUMN mdnVerifiedYn VARCHAR(1); ");
						db.execSQL("ALTER TABLE TokenTank ADD COLUMN emailVerifiedYn VARCHAR(1); ");
						tokenTankUpdateResult = true;
					} catch (Exception e) {
						SsoLog.warn(e.getMessage());
						tokenTankUpdateResult = false;
					}

					String Packages = "ALTER TABLE Packages ADD COLUMN encryptedType INTEGER DEFAULT 0;";
					try {
						db.execSQL(Packages);
						packagesUpdateResult = true;
					} catch (Exception e) {
						SsoLog.warn(e.getMessage());
						packagesUpdateResult = false;
					}

					String LocalTokenTank = "CREATE TABLE LocalTokenTank (_ID INTEGER PRIMARY KEY AUTOINCREMENT, userID VARCHAR(200) NOT NULL UNIQUE, sessionID VARCHAR(100) NOT NULL, token VARCHAR(300) NOT NULL, realYn VARCHAR(5) NOT NULL, encryptedType INTEGER DEFAULT 0, createDate INTEGER, ssoMdnId VARCHAR(20), mdnVerifiedYn VARCHAR(1), emailVerifiedYn VARCHAR(1));";
					try {
						// A failure here is only logged and does not block the commit below.
						db.execSQL(LocalTokenTank);
					} catch (Exception e) {
						SsoLog.warn(e.getMessage());
					}

					boolean result = false;

					// True only when both flags are true; the double negations reduce to a plain
					// AND.
					if (!(!tokenTankUpdateResult) && !(!packagesUpdateResult)) {
						result = true;
					}

					if (result) {
						db.setTransactionSuccessful();
						PrefStore prefStore = new PrefStore(context);
						// The flag tells checkUpgradeDB2 to re-encrypt the stored data with the
						// current key.
						prefStore.putString("PREF_IS_DB_UPGRADE", "true");

						SsoLog.debug("_SSO_MIG_, upgradeDB");
					}
					// Without setTransactionSuccessful, the ALTERs are not committed and the flag
					// stays unset.
					db.endTransaction();

					SsoLog.debug("_SSO_MIG_, ALTER Table OK");
				} catch (Exception e) {
					SsoLog.warn(e.getMessage());
					SsoLog.debug("_SSO_MIG_, " + e.getMessage());
				}
			}

			try {
				PrefStore prefStore = new PrefStore(context);
				// Set on every upgrade, whatever the old version.
				prefStore.putString("PREF_IS_FIRST_TIME_V4", "true");
			} catch (Exception e) {
				SsoLog.warn(e.getMessage());
			}

			// Databases at this version were already migrated, so the flag is cleared once the new
			// columns exist. A database at 20150912 takes only the first branch. Its
			// LocalTokenTank is created with the MDN columns, and its TokenTank gets them there too.
			if (oldVersion == 20160130) {
				try {

					boolean tokenTankUpdateResult = false;
					boolean localTokenTankUpdateResult = false;

					db.beginTransaction();

					String TokenTank1 = "ALTER TABLE TokenTank ADD COLUMN ssoMdnId VARCHAR(20); ";
					String TokenTank2 = "ALTER TABLE TokenTank ADD COLUMN mdnVerifiedYn VARCHAR(1); ";
					String TokenTank3 = "ALTER TABLE TokenTank ADD COLUMN emailVerifiedYn VARCHAR(1); ";
					try {
						db.execSQL(TokenTank1);
						db.execSQL(TokenTank2);
						db.execSQL(TokenTank3);
						tokenTankUpdateResult = true;
					} catch (Exception e) {
						SsoLog.warn(e.getMessage());
						tokenTankUpdateResult = false;
					}

					String LocalTokenTank1 = "ALTER TABLE LocalTokenTank ADD COLUMN ssoMdnId VARCHAR(20); ";
					String LocalTokenTank2 = "ALTER TABLE LocalTokenTank ADD COLUMN mdnVerifiedYn VARCHAR(1); ";
					String LocalTokenTank3 = "ALTER TABLE LocalTokenTank ADD COLUMN emailVerifiedYn VARCHAR(1); ";
					try {
						db.execSQL(LocalTokenTank1);
						db.execSQL(LocalTokenTank2);
						db.execSQL(LocalTokenTank3);
						localTokenTankUpdateResult = true;
					} catch (Exception e) {
						SsoLog.warn(e.getMessage());
						localTokenTankUpdateResult = false;
					}


					boolean result = false;

					// Both ALTER groups must succeed before the transaction is marked successful
					// and the migration flag is cleared.
					if (!(!tokenTankUpdateResult) && !(!localTokenTankUpdateResult)) {
						result = true;
					}

					if (result) {
						db.setTransactionSuccessful();
						PrefStore prefStore = new PrefStore(context);
						prefStore.putString("PREF_IS_DB_UPGRADE", "false");

						SsoLog.debug("_SSO_MIG_2, upgradeDB");
					}
					db.endTransaction();

					SsoLog.debug("_SSO_MIG_2, ALTER Table OK");
				} catch (Exception e) {
					SsoLog.warn(e.getMessage());
					SsoLog.debug("_SSO_MIG_2, " + e.getMessage());
				}
			}
		}
	}
}
