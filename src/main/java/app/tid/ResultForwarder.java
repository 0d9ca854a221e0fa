/*
 * Forwards a FIDO result to a JavaScript callback without logging, posted as JSON via
 * WebMessageBridge.postCallback. Success sends code 0 and the location; failure sends the error
 * code.
 */
package app.tid;

import com.skplanet.fido.uaf.tidclient.data.FidoResult;
import com.skplanet.fido.uaf.tidclient.data.OIDCError;
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpFidoResultCallback;
import com.skplanet.fido.uaf.tidclient.util.WebMessageBridge;

import java.util.Map;

public class ResultForwarder implements RpFidoResultCallback {
	public final WebMessageBridge owner;
	public final Map params;
	public final String callbackName;

	public ResultForwarder(WebMessageBridge owner, Map params, String callbackName) {
		this.owner = owner;
		this.params = params;
		this.callbackName = callbackName;
	}

	@Override
	public void onFailure(OIDCError e) {
		params.put("code", e.getCode());
		// Failure sends no separate message key; the error text goes under result.
		params.put("result", e.getErrorMessage());

		WebMessageBridge.postCallback(owner, callbackName, owner.gson.toJson(params));
	}

	@Override
	public void onResponse(FidoResult result) {
		params.put("code", 0);
		params.put("result", result.getLocation());

		WebMessageBridge.postCallback(owner, callbackName, owner.gson.toJson(params));
	}
}
