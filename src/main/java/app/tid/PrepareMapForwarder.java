/*
 * Turns the result of a prepare step into JSON for a JavaScript callback. It writes code and
 * message on failure, or code 0 and the authenticator's map on success, into the caller's map,
 * logs the JSON and posts it through WebMessageBridge.postCallback.
 */
package app.tid;

import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpPrepareResultCallback;
import com.skplanet.fido.uaf.tidclient.util.WebMessageBridge;

import java.util.Map;

public class PrepareMapForwarder implements RpPrepareResultCallback {
	public final WebMessageBridge owner;
	public final Map params;
	public final String callbackName;

	public PrepareMapForwarder(WebMessageBridge owner, Map params, String callbackName) {
		this.owner = owner;
		this.params = params;
		this.callbackName = callbackName;
	}

	@Override
	public void onFailure(OIDCError e) {
		params.put("code", e.getCode());
		params.put("message", e.getErrorMessage());

        String TAG = "a";
		// The map is serialized twice with the same Gson, once for the log and once for the
		// callback, so both see the same text.
		RpLogger.logLongDebug(TAG, "prepare result : " + owner.gson.toJson(params));
		WebMessageBridge.postCallback(owner, callbackName, owner.gson.toJson(params));
	}

	@Override
	public void onResponse(AuthenticatorResult result) {
		params.put("code", 0);
		params.put("result", result.getMap());

        String TAG = "a";
		RpLogger.logLongDebug(TAG, "prepare result : " + owner.gson.toJson(params));
		WebMessageBridge.postCallback(owner, callbackName, owner.gson.toJson(params));
	}
}
