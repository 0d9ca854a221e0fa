/*
 * Static helpers that the SSO library calls for device identity, package inspection, hashing, and
 * date and query parsing. The device ID lives in PrefStore under PREF_DEVICE_ID, and
 * getStoredDeviceId and getOrCreateDeviceId read it, falling back to the Android ID. Outside
 * third-party apps, getOrCreateDeviceId also saves that ID and starts a type-5 sync through
 * ServiceConnectionManager. The hashing helpers share toHex for lowercase hex output. Many methods
 * log failures and return null or an empty string rather than throw, while parseDateToMillis
 * rethrows whatever it catches.
 */
package tid.sktelecom.ssolib.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.os.Build;
import android.provider.Settings;
import android.provider.Settings.Secure;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;

import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.database.PrefStore;
import tid.sktelecom.ssolib.manager.ServiceConnectionManager;
import tid.sktelecom.ssolib.service.SyncDelegate;
import android.util.Base64;

public class DeviceInfo2 {

	/**
	 * Only getSerialNumber writes this, setting it to the literal text "null" on every call;
	 * trimToEmpty turns that same text into "".
	 */
	private static String serialNumber;

	/**
	 * Returns the first package of the UID; when a shared user ID maps several packages to one
	 * UID, the others are only logged. If no packages come back it falls back to getNameForUid,
	 * and any exception leaves the result null.
	 */
	public static String getPackageNameForUid(Context context, int uid) {
		String packageName = null;

		try {
			PackageManager pm = context.getPackageManager();
			String[] packageNames = pm.getPackagesForUid(uid);
			if (packageNames == null || packageNames.length <= 0) {
				packageName = pm.getNameForUid(uid);
				SsoLog.debug("[FROM UID] use 2nd method, packageName=" + packageName);
			} else {
				packageName = packageNames[0];
				if (packageNames.length > 1) {
					SsoLog.debug("[FROM UID] shared user id=" + pm.getNameForUid(uid) + ", packageName=" + packageName);
					int i = 0;
					for (String temp : packageNames) {
						SsoLog.debug("[FROM UID] packageName[" + i++ + "]=" + temp);
					}
				}
			}
		} catch (Exception e) {
			SsoLog.warn(e.toString());
		}

		return packageName;
	}

	/**
	 * Unlike getPackageNameForUid, this asks only getNameForUid, which for a shared UID gives the
	 * shared user name rather than a package. A null or failed lookup becomes "", so callers never
	 * get null.
	 */
	public static String getUidPackageName(Context context, int uid) {
		String packageName = null;

		try {
			PackageManager packageManager = context.getPackageManager();
			packageName = packageManager.getNameForUid(uid);
		} catch (Exception e) {
			SsoLog.warn(e.toString());
		}

		return ((packageName == null) ? "" : packageName);
	}

	/**
	 * Writes the current Android ID to PREF_DEVICE_ID unconditionally and replaces any stored
	 * value, whereas saveDeviceId skips null or empty IDs.
	 */
	public static String cacheDeviceId(Context context) {
		String DEVICE_ID = getAndroidId(context);
		new PrefStore(context).putString("PREF_DEVICE_ID", DEVICE_ID);
		return DEVICE_ID;
	}

	/**
	 * A stored non-empty ID wins; otherwise getOrCreateDeviceId is asked with creation enabled,
	 * which may persist and sync a new one.
	 */
	public static String getStoredDeviceId(Context context) {

		String deviceId = new PrefStore(context).getString("PREF_DEVICE_ID", null);

		if (!TextUtils.isEmpty(deviceId))
			return deviceId;

		return getOrCreateDeviceId(context, true);
	}

	public static String getHashedDeviceId(Context context) {
		String DEVICE_ID = getAndroidId(context);
		String randomData = "YOUR_DEVICE_ID_SALT_PLACEHOLDER_HERE";
		// The Android ID is joined with a fixed string, cut to its first 32 characters and
		// Base64-encoded without line breaks using default-charset bytes; substring throws if the
		// joined text is shorter than 32.
		return new String(Base64.encode((DEVICE_ID + randomData).substring(0, 32).getBytes(), Base64.NO_WRAP));
	}

	/**
	 * Prefers the device_name global setting and falls back to Build.MODEL, then URL-encodes as
	 * UTF-8, so "My Phone" becomes "My+Phone". Returns null if the encoding step throws.
	 */
	public static String getDeviceName(Context context) {

		String encodedDeviceName = null;
		String deviceName = null;

		try {
			deviceName = Settings.Global.getString(context.getContentResolver(), "device_name");
		} catch (Exception e) {
			SsoLog.warn(e.getMessage());
		}

		if (deviceName == null) {
			deviceName = getDeviceModel();
		}

		try {
			encodedDeviceName = URLEncoder.encode(deviceName, "utf-8");
		} catch (Exception e) {
			SsoLog.warn(e.getMessage());
		}
		return encodedDeviceName;
	}

	/**
	 * Returns null instead of throwing if the settings lookup fails.
	 */
	private static String getAndroidId(Context context) {
		String androidId = null;
		try {
			androidId = Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
		} catch (Exception e) {
			SsoLog.warn(e.getMessage());
		}
		return androidId;
	}

	/**
	 * Devices without the telephony feature always report false, so true means telephony exists
	 * and READ_PHONE_STATE is not granted.
	 */
	public static Boolean isReadPhoneStateDenied(Context context) {
		boolean result = false;
		PackageManager manager = context.getPackageManager();
		boolean hasFeatureTelephony = manager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
		if (hasFeatureTelephony) {
			result = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED;
			if (result) {
				SsoLog.debug("READ_PHONE_STATE permission is denied.");
			}
		}
		return result;
	}

	public static String trimToEmpty(String src) {
		// Treats the literal text "null" like a real null: both give "", while " ab " gives "ab".
		return src == null || "null".equals(src) ? "" : src.trim();
	}

	public static byte[] hexToBytes(String hex) {
		// The input is decoded as URL-safe Base64, not parsed as hex digits.
		return UrlSafeBase64.decode(hex);
	}

	/**
	 * Returns the HmacSigner signature of src under a fixed key; on any signing error it logs and
	 * returns "".
	 */
	public static String decryptString(String src) {

		HmacSigner sign = new HmacSigner();
		String encoded = "";
		try {
			encoded = sign.sign(src, "YOUR_HMAC_KEY_HERE");
		} catch (Exception e) {
			SsoLog.warn(e.toString());
		}
		return encoded;
	}

	public static void saveDeviceId(Context context, String deviceId) {
		// Null or empty IDs are ignored, so an existing stored ID is never overwritten with
		// nothing.
		if (deviceId != null && deviceId.length() > 0)
			new PrefStore(context).putString("PREF_DEVICE_ID", deviceId);
	}

	/**
	 * A null context is replaced by SSOInterface.getContext(). Only the first signature is hashed,
	 * because the loop moves on only when the digest algorithm is unavailable. An unknown package
	 * or a null signatures array is caught and yields null.
	 */
	public static byte[] getPackageSignatureHash(Context context, String packageName) {

		Signature[] signatureArray;
		byte[] hash = null;

		if (null == context) {
			context = SSOInterface.getContext();
		}

		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
			if (pi != null) {
				signatureArray = pi.signatures;
				for (Signature signature : signatureArray) {
					try {
						// If the provider offers no "SHA256" digest, every iteration fails and the
						// method returns null.
						MessageDigest md = MessageDigest.getInstance("SHA256");
						hash = md.digest(signature.toByteArray());
						break;
					} catch (NoSuchAlgorithmException e) {
						SsoLog.warn(e.toString());
					}
				}
			}
		} catch (Exception e) {
			SsoLog.warn("PackageInfo:" + e.toString());
		}

		return hash;
	}

	/**
	 * Uses the platform default charset for the bytes, so the hash matches others only when they
	 * encode the text the same way.
	 */
	public static String sha256HexOfString(String text) {
		return sha256Hex(text.getBytes());
	}

	/**
	 * Each byte is masked to 0..255 and padded to two digits, e.g. 0x0A gives "0a" and 0xFF gives
	 * "ff", so the output is twice the input length.
	 */
	private static String toHex(byte[] input) {
		StringBuffer sbuf = new StringBuffer(input.length * 2);
		for (int i = 0; i < input.length; i++) {
			if ((0xFF & input[i]) < 0x10)
				sbuf.append("0");
			sbuf.append(Long.toString(0xFF & input[i], 16));
		}
		return sbuf.toString();
	}

	@SuppressLint("MissingPermission")
	public static String getSerialNumber(Context context) {
		serialNumber = "null";

		return serialNumber;
	}

	/**
	 * Returns a stored non-empty PREF_DEVICE_ID as is. If none is stored and insertSyncData is
	 * false, the stored null or empty value is returned. Otherwise the Android ID is used:
	 * third-party apps get it back unsaved, while other apps save it and start a type-5 sync
	 * carrying it.
	 */
	public static String getOrCreateDeviceId(final Context context, boolean insertSyncData) {

		String deviceId = null;

		PrefStore pref = new PrefStore(context);
		deviceId = pref.getString("PREF_DEVICE_ID", null);

		if (deviceId == null || deviceId.length() <= 0) {
			if (insertSyncData) {
				deviceId = getAndroidId(context);

				if (SSOInterface.isThirdPartyApp()) {
					// Returning here keeps a third-party app from storing the ID or starting the
					// sync.
					return deviceId;
				}

				saveDeviceId(context, deviceId);
                SsoLog.error("_DEVICE_ID_, deviceId 가 없고, ACME 대표앱이며 생성옵션이 true 이면 Device ID 저장 및 동기화 수행");

				// The delegate only logs the sync status, so the returned ID does not depend on
				// the sync outcome.
				new ServiceConnectionManager(context, new SyncDelegate() {
					@Override
					public void syncStatus(int syncType, boolean status, String[] values) {
						SsoLog.debug("SyncTokenTask syncType=" + syncType + ", Status=" + status + ", Value=" + values);
						if (syncType == 5) {
							SsoLog.debug("_DEVICE_ID_, put new device id");
						}
					}
				}).StartSync(new Object[]{5, deviceId});

			}
		}
		return deviceId;
	}

	public enum VersionPart {
		MAJOR, MINOR, BUILD
	}

	/**
	 * Splits SDK_VERSION on dots and picks one position, so for a version like "1.2.3" MINOR
	 * yields "2". A version with fewer parts throws ArrayIndexOutOfBoundsException for the missing
	 * index.
	 */
	public static String getVersionPart(VersionPart part) {
		String[] separated = DefaultConstants.SDK_VERSION.split("\\.");
		switch (part) {
			case MAJOR:
				return separated[0];
			case MINOR:
				return separated[1];
			case BUILD:
				return separated[2];
		}
		return null;
	}

	public static String getDeviceModel() {
		return Build.MODEL;
	}

	/**
	 * Builds a flat JSON object of strings from a URL query, e.g. "a=1&b" becomes
	 * {"a":"1","b":""}. Only the first "=" splits a pair, so "k=a=b" gives value "a=b", and
	 * duplicate keys are all written in order. A null query returns "", an empty one gives
	 * {"":""}, and a part that fails to decode is skipped.
	 */
	public static String parseQueryToJson(String query) {
		StringBuilder result = new StringBuilder();
		if (query != null) {
			// The query is split while still encoded and each key and value is decoded once below,
			// so an encoded "%" or "&" stays in its value. Keys and values are escaped before going
			// into the JSON.
			result.append("{");

			String[] parts = query.split("&");
			boolean first = true;
			for (String part : parts) {
				int index = part.indexOf("=");
				if (index < 0) {
					String key;
					try {
						key = URLDecoder.decode(part, "UTF-8");
						if (!first)
							result.append(",");
						result.append("\"" + escapeJson(key) + "\"");
						result.append(":");
						result.append("\"\"");
					} catch (UnsupportedEncodingException e) {
						SsoLog.error(e.getMessage());
						continue;
					}
					first = false;
					continue;
				}
				String key = part.substring(0, index);
				String value = part.substring(index + 1);
				if (key == null || value == null)
					continue;
				try {
					key = URLDecoder.decode(key, "UTF-8");
					value = URLDecoder.decode(value, "UTF-8");

					if (!first)
						result.append(",");
					result.append("\"" + escapeJson(key) + "\"");
					result.append(":");
					result.append("\"" + escapeJson(value) + "\"");
				} catch (UnsupportedEncodingException e) {
					SsoLog.error(e.getMessage());
					continue;
				}

				first = false;
			}

			result.append("}");
		}
		return result.toString();
	}

	private static String escapeJson(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '"' || c == '\\')
				sb.append('\\').append(c);
			else if (c < 0x20)
				sb.append(String.format("\\u%04x", (int) c));
			else
				sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * SimpleDateFormat uses the default locale and time zone. Any failure, such as ParseException
	 * or a bad pattern, is rethrown unchanged through sneakyThrow.
	 */
	public static long parseDateToMillis(String formatString, String dateString) throws java.text.ParseException {
		long result = 0;
		try {
			SimpleDateFormat f = new SimpleDateFormat(formatString);
			result = f.parse(dateString).getTime();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
		return result;
	}

	/**
	 * Formats in the default time zone, so the same millis give different text on devices set to
	 * different zones.
	 */
	public static String formatDate(String formatString, long millis) {
		SimpleDateFormat f = new SimpleDateFormat(formatString);
		return f.format(millis);
	}

	/**
	 * Returns true at the first listed package that is installed; missing packages are skipped,
	 * and a null or empty list gives false.
	 */
	public static boolean isAnyPackageInstalled(Context context, String[] packageList) {
		if (packageList == null)
			return false;

		PackageManager pm = context.getPackageManager();

		for (String pName : packageList) {
			try {
				pm.getPackageInfo(pName, PackageManager.GET_ACTIVITIES);
				return true;
			} catch (NameNotFoundException e) {
			}
		}

		return false;
	}

	/**
	 * Returns lowercase hex of the SHA-256 digest, or null if the algorithm is unavailable.
	 */
	public static String sha256Hex(byte[] plain) {
		MessageDigest md;
		String result = null;

		try {
			md = MessageDigest.getInstance("SHA-256");
			md.reset();
			result = toHex(md.digest(plain));
		} catch (NoSuchAlgorithmException e) {
		}

		return result;
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original Throwable propagates without a throws clause;
		// the RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}
}
