/*
 * Gives native callers static entry points to the FIDO UAF client: each request method checks the
 * activity, builds the matching operation, assigns a request code and returns what execute()
 * returns. Policy checks use request code 0, discovery uses 1 and completion notices use
 * UafIntentType.UAF_OPERATION_COMPLETION_STATUS (6), while UAF operations take the caller's code.
 * The result getters all go through getErrorCode, which validates the returned Intent before any
 * payload is read, so a null, mismatched or unnamed result counts as a failure.
 */
package com.skplanet.fido.uaf.tidclient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.tid.RpLogger;

import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus;
import com.skplanet.fido.uaf.tidclient.operataion.AuthenticateOperation;
import com.skplanet.fido.uaf.tidclient.operataion.DirectStartOperation;
import com.skplanet.fido.uaf.tidclient.operataion.DiscoveryOperation;
import com.skplanet.fido.uaf.tidclient.operataion.OperationCallback;
import com.skplanet.fido.uaf.tidclient.operataion.OriginOperation;


public class NativeInterface {
	private static final String TAG = "NativeInterface";

	public static boolean checkPolicy(Activity activity, String message, OperationCallback operationCallback) {
		if(activity == null) {
			RpLogger.logVerbose(TAG, "activity is null");
			return false;
		}
		
		OriginOperation originOperation = new OriginOperation(activity, message, operationCallback, false);
		originOperation.setRequestCode(0);

		return originOperation.execute();
	}
	
	/**
	 * With isExplicitResult false this delegates to the three-argument overload, which builds the
	 * same operation with the flag false, so only the true branch passes true.
	 */
	public static boolean checkPolicy(Activity activity, String message, OperationCallback operationCallback, boolean isExplicitResult) {
		if(isExplicitResult) {
			if(activity == null) {
				RpLogger.logVerbose(TAG, "activity is null");
				return false;
			}
			
			OriginOperation originOperation = new OriginOperation(activity, message, operationCallback, true);
			originOperation.setRequestCode(0);

			return originOperation.execute();
		} else {
			return checkPolicy(activity, message, operationCallback);
		}
	}
	
	public static boolean discover(Activity activity, OperationCallback operationCallback) {
		if(activity == null) {
			RpLogger.logVerbose(TAG, "activity is null");
			return false;
		}
		
		DiscoveryOperation discoveryOperation = new DiscoveryOperation(activity, operationCallback, false);
		discoveryOperation.setRequestCode(1);
		
		return discoveryOperation.execute();
	}

	/**
	 * Same split as checkPolicy: false delegates, true builds the DiscoveryOperation with the
	 * explicit flag set.
	 */
	public static boolean discover(Activity activity, OperationCallback operationCallback, boolean isExplicitResult) {
		if(isExplicitResult) {
			if(activity == null) {
				RpLogger.logVerbose(TAG, "activity is null");
				return false;
			}
			
			DiscoveryOperation discoveryOperation = new DiscoveryOperation(activity, operationCallback, true);
			discoveryOperation.setRequestCode(1);
			
			return discoveryOperation.execute();
		} else {
			return discover(activity, operationCallback);
		}
	}
	
	public static boolean notifyUAFResult(Activity activity, String uafResponse, int responseCode) {
		if(activity == null) {
			RpLogger.logVerbose(TAG, "activity is null");
			return false;
		}
		
		DirectStartOperation rightOperation = new DirectStartOperation(activity, uafResponse, responseCode, false);
		// The completion request code is the UafIntentType constant 6, not one of the literal
		// codes 0 or 1 used above.
		rightOperation.setRequestCode(UafIntentType.UAF_OPERATION_COMPLETION_STATUS);

		return rightOperation.execute();
	}
	
	public static boolean notifyUAFResult(Activity activity, String uafResponse, int responseCode, boolean isExplicitResult) {
		if(isExplicitResult) {
			if(activity == null) {
				RpLogger.logVerbose(TAG, "activity is null");
				return false;
			}
			
			DirectStartOperation rightOperation = new DirectStartOperation(activity, uafResponse, responseCode, true);
			rightOperation.setRequestCode(UafIntentType.UAF_OPERATION_COMPLETION_STATUS);

			return rightOperation.execute();
		} else {
			return notifyUAFResult(activity, uafResponse, responseCode);
		}
	}
	
	public static boolean processUAFOperation(Activity activity, String userName, String message, String channelBindings, OperationCallback operationCallback, int requestCode) {
		if(activity == null) {
			RpLogger.logVerbose(TAG, "activity is null");
			return false;
		}

		AuthenticateOperation authenticateOperation = new AuthenticateOperation(activity, message, channelBindings, operationCallback, false);
		authenticateOperation.setUserName(userName);
		authenticateOperation.setRequestCode(requestCode);
		
		return authenticateOperation.execute();
	}
	
	/**
	 * bundle is read only on the explicit branch and must then be non-null, since getSerializable
	 * is called on it; missing fidoType or nextFidoType entries give null types, and the
	 * non-explicit branch ignores bundle.
	 */
	public static boolean processUAFOperation(Activity activity, String userName, String message, String channelBindings, OperationCallback operationCallback, int requestCode, boolean isExplicitResult, Bundle bundle) {
		if(isExplicitResult) {
			if(activity == null) {
				RpLogger.logVerbose(TAG, "activity is null");
				return false;
			}

			RpClient.FidoType fidoType = (RpClient.FidoType) bundle.getSerializable("fidoType");
			RpClient.FidoType nextFidoType = (RpClient.FidoType) bundle.getSerializable("nextFidoType");

			AuthenticateOperation authenticateOperation = new AuthenticateOperation(activity, message, channelBindings, operationCallback, true);
			authenticateOperation.setUserName(userName);
			authenticateOperation.setFidoType(fidoType);
			authenticateOperation.setNextFidoType(nextFidoType);
			authenticateOperation.setRequestCode(requestCode);
			
			return authenticateOperation.execute();
		} else {
			return processUAFOperation(activity, userName, message, channelBindings, operationCallback, requestCode);
		}
	}
	
	/**
	 * Every validation failure in getErrorCode yields ERR_UNKNOWN, so this is true only for a
	 * well-formed CHECK_POLICY_RESULT intent whose errorCode extra equals OK.
	 */
	public static boolean getCheckPolicyResult(Intent intent) {
		int errorCode = getErrorCode(intent, UafIntentType.valueOf(UafIntentType.CHECK_POLICY_RESULT));
		return AuthenticatorStatus.OK.getCode() == errorCode ? true : false;
	}

	public static String getDiscoverResult(Intent intent) {
		int errorCode = getErrorCode(intent, UafIntentType.valueOf(UafIntentType.DISCOVER_RESULT));
		// The payload is returned only on OK, and the discoveryData extra can still be null if the
		// intent does not carry it.
		if(AuthenticatorStatus.OK.getCode() != errorCode) {
			return null;
		}

		String discoveryData = intent.getStringExtra(UafIntentExtra.DISCOVERY_DATA);

		return discoveryData;
	}
	
	public static String getProcessUAFOperation(Intent intent) {
		// Expects the type name "UAF_OPERATION_RESULT" and returns the message extra only when the
		// code is OK, else null.
		int errorCode = getErrorCode(intent, UafIntentType.valueOf(UafIntentType.UAF_OPERATION_RESULT));
		if(AuthenticatorStatus.OK.getCode() != errorCode) {
			return null;
		}

		String message = intent.getStringExtra(UafIntentExtra.MESSAGE);

		return message;
	}

	/**
	 * Checks in order that the Intent is present, its UAFIntentType extra equals the expected name
	 * and its componentName is non-empty; the first failure returns ERR_UNKNOWN's code. For
	 * example getCheckPolicyResult passes valueOf(3) = "CHECK_POLICY_RESULT", so an intent tagged
	 * "DISCOVER_RESULT" is rejected.
	 */
	public static int getErrorCode(Intent intent, String uafIntentType) {
		if(intent == null) {
			RpLogger.logVerbose(TAG, "Intent data is null");
			return AuthenticatorStatus.ERR_UNKNOWN.getCode();
		}
		
		String intentType = intent.getStringExtra(UafIntentExtra.UAF_INTENT_TYPE);
		if(intentType == null || !intentType.equals(uafIntentType)) {
			RpLogger.logLongDebug(TAG, "UafIntentType is null or received UafIntentType differs from request");
			return AuthenticatorStatus.ERR_UNKNOWN.getCode();
		}
		
		String componentName = intent.getStringExtra(UafIntentExtra.COMPONENT_NAME);
		if (componentName == null || componentName.equals("")) {
			RpLogger.logLongDebug(TAG, "Invalid component name of FIDO Client");
			return AuthenticatorStatus.ERR_UNKNOWN.getCode();
		}

		// When the errorCode extra is absent the ERR_UNKNOWN code is returned; the short cast
		// narrows that default before it widens back to int, which leaves codes in the 16-bit
		// range unchanged.
		int errorCode = intent.getIntExtra(UafIntentExtra.ERROR_CODE, (short) AuthenticatorStatus.ERR_UNKNOWN.getCode());

		return errorCode;
	}
}
