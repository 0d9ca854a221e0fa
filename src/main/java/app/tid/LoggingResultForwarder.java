/*
 * Receives the outcome of a FIDO operation and logs it. It then writes code, result and message
 * into the caller's map and posts the map as JSON to the named JavaScript callback through
 * WebMessageBridge.postCallback.
 */
package app.tid;

import com.skplanet.fido.uaf.tidclient.data.FidoResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpFidoResultCallback;
import com.skplanet.fido.uaf.tidclient.util.WebMessageBridge;

import java.util.Map;

public class LoggingResultForwarder implements RpFidoResultCallback {
	public final WebMessageBridge owner;
	/**
	 * The map belongs to the caller and is changed in place, so any keys it already holds are sent
	 * along.
	 */
	public final Map params;
	public final String callbackName;

	public LoggingResultForwarder(WebMessageBridge owner, Map params, String callbackName) {
		this.owner = owner;
		this.params = params;
		this.callbackName = callbackName;
	}

	@Override
	public void onFailure(OIDCError e) {
		String TAG = "a";
		RpLogger.logErrorWithTag(TAG, "Fido Error : " + e);
		// On failure, result carries the error result and message carries the error text. On
		// success, code is 0 and result is the location.
		params.put("code", e.getCode());
		params.put("result", e.getErrorResult());
		params.put("message", e.getErrorMessage());
		WebMessageBridge.postCallback(owner, callbackName, owner.gson.toJson(params));
	}

	@Override
	public void onResponse(FidoResult result) {
		String TAG = "a";
		RpLogger.logLongDebug(TAG, "onResponse : " + "Fido Result : " + result);
		params.put("code", 0);
		params.put("result", result.getLocation());

		WebMessageBridge.postCallback(owner, callbackName, owner.gson.toJson(params));
	}
}
