/*
 * Turns a numeric FIDO UAF server status code into its protocol name through a lookup table. The
 * table is filled once when the class initialises and is not changed afterwards. The private
 * constructor leaves valueOf as the only way in.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common;

import java.util.HashMap;
import java.util.Map;

/**
 * Names of the FIDO UAF server status codes.
 */
public class UAFStatusCode {
	private static final Map<Integer, String> names = new HashMap<>();

	static {
		names.put(1200, "OK");
		names.put(1202, "ACCEPTED");
		names.put(1400, "BAD_REQUEST");
		names.put(1401, "UNAUTHORIZED");
		names.put(1403, "FORBIDDEN");
		names.put(1404, "NOT_FOUND");
		names.put(1408, "REQUEST_TIMEOUT");
		names.put(1480, "UNKNOWN_AAID");
		names.put(1481, "UNKNOWN_KEYID");
		names.put(1490, "CHANNEL_BINDING_REFUSED");
		names.put(1491, "REQUEST_INVALID");
		names.put(1492, "UNACCEPTABLE_AUTHENTICATOR");
		names.put(1493, "REVOKED_AUTHENTICATOR");
		names.put(1494, "UNACCEPTABLE_KEY");
		names.put(1495, "UNACCEPTABLE_ALGORITHM");
		names.put(1496, "UNACCEPTABLE_ATTESTATION");
		names.put(1497, "UNACCEPTABLE_CLIENT_CAPABILITIES");
		names.put(1498, "UNACCEPTABLE_CONTENT");
		names.put(1500, "INTERNAL_SERVER_ERROR");
	}

	private UAFStatusCode() {
	}

	/** The code's name, or "" for a code the protocol does not define. */
	public static String valueOf(int statusCode) {
		// For example, 1403 finds "FORBIDDEN", while an HTTP-style 403 or 200 finds nothing and
		// yields "".
		String name = names.get(statusCode);
		return name == null ? "" : name;
	}
}
