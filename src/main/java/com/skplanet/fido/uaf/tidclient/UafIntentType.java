/*
 * Maps the integer UAF intent types to their string names, which NativeInterface compares against
 * the UAFIntentType extra of a returned Intent.
 */
package com.skplanet.fido.uaf.tidclient;

import java.util.HashMap;
import java.util.Map;

public class UafIntentType {
	public static final int DISCOVER = 0;
	public static final int DISCOVER_RESULT = 1;
	public static final int CHECK_POLICY = 2;
	public static final int CHECK_POLICY_RESULT = 3;
	public static final int UAF_OPERATION = 4;
	public static final int UAF_OPERATION_RESULT = 5;
	public static final int UAF_OPERATION_COMPLETION_STATUS = 6;

	/**
	 * Throwing here stops instantiation even through reflection.
	 */
	private UafIntentType() {
		throw new AssertionError();
	}

	/**
	 * Filled only by the static block below; no method writes to it afterward.
	 */
	private static Map<Integer, String> mUafIntentType = new HashMap<>();

	static {
		mUafIntentType.put(DISCOVER, "DISCOVER");
		mUafIntentType.put(DISCOVER_RESULT, "DISCOVER_RESULT");
		mUafIntentType.put(CHECK_POLICY, "CHECK_POLICY");
		mUafIntentType.put(CHECK_POLICY_RESULT, "CHECK_POLICY_RESULT");
		mUafIntentType.put(UAF_OPERATION, "UAF_OPERATION");
		mUafIntentType.put(UAF_OPERATION_RESULT, "UAF_OPERATION_RESULT");
		mUafIntentType.put(UAF_OPERATION_COMPLETION_STATUS, "UAF_OPERATION_COMPLETION_STATUS");
	}

	public static boolean contains(Integer key) {
		return key != null && mUafIntentType.containsKey(key);
	}

	/**
	 * Returns the name for a known key and an empty string for null or unknown keys, for example
	 * valueOf(5) gives "UAF_OPERATION_RESULT" and valueOf(7) gives "".
	 */
	public static String valueOf(Integer key) {
		return key != null && contains(key) ? mUafIntentType.get(key) : "";
	}
}
