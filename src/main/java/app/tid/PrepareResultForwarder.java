/*
 * Reports a prepare step to a JavaScript callback, with a nested result map next to code and
 * message. On success, result gains the device id context and the prepare map. On failure, the
 * result map is sent as received.
 */
package app.tid;

import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.DeviceInfo;
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.OIDCDeviceInfo;
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpPrepareResultCallback;
import com.skplanet.fido.uaf.tidclient.util.WebMessageBridge;

import java.util.Map;

public class PrepareResultForwarder implements RpPrepareResultCallback {
	public final WebMessageBridge owner;
	public final Map params;
	/**
	 * Both maps belong to the caller and are changed in place, so keys they already hold are sent
	 * as well.
	 */
	public final Map result;
	public final String callbackName;

	public PrepareResultForwarder(WebMessageBridge owner, Map params, Map result, String callbackName) {
		this.owner = owner;
		this.params = params;
		this.result = result;
		this.callbackName = callbackName;
	}

	@Override
	public void onFailure(OIDCError e) {
		params.put("code", e.getCode());
		params.put("message", e.getErrorMessage());
		params.put("result", result);

		WebMessageBridge.postCallback(owner, callbackName, owner.gson.toJson(params));
	}

	@Override
	public void onResponse(AuthenticatorResult authenticatorResult) {
		String TAG = "a";
		RpLogger.logLongDebug(TAG, "AuthenticatorResult : " + authenticatorResult);
		params.put("code", 0);
		result.put("context", new OIDCDeviceInfo(DeviceInfo.getDeviceInfo().getDeviceID()));
		result.put("prepare", authenticatorResult.getMap());
		params.put("result", result);
		// A separate Gson with serializeNulls writes null entries as JSON null, where a default
		// Gson would leave them out.
		com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
		gsonBuilder.serializeNulls();
		WebMessageBridge.postCallback(owner, callbackName, gsonBuilder.create().toJson(params));
	}
}
