/*
 * Calls a named JavaScript function in the bridge's WebView with an argument string, after
 * checking that the name is a dotted identifier path.
 */
package app.tid;

import com.skplanet.fido.uaf.tidclient.util.WebMessageBridge;

public class JsCallRunnable implements Runnable {
	public final WebMessageBridge owner;
	public final String functionName;
	public final String argument;

	public JsCallRunnable(WebMessageBridge owner, String functionName, String argument) {
		this.owner = owner;
		this.functionName = functionName;
		this.argument = argument;
	}

	@Override
	public void run() {
		String TAG = "a";
		if (!isFunctionPath(functionName)) {
			RpLogger.logErrorWithTag(TAG, "invalid callback name");
			return;
		}
		RpLogger.logLongDebug(TAG, "javascript:" + functionName + "(" + argument + ")");

		owner.webView.loadUrl("javascript:" + functionName + "(" + argument + ")");
	}

	private static boolean isFunctionPath(String name) {
		if (name == null || name.isEmpty())
			return false;
		// A split limit of -1 keeps empty segments, so names like a..b or a. are rejected.
		for (String segment : name.split("\\.", -1)) {
			if (segment.isEmpty())
				return false;
			for (int i = 0; i < segment.length(); i++) {
				char c = segment.charAt(i);
				// Each segment must start with a letter, _ or $ and continue with letters, digits,
				// _ or $. For example, app.onDone passes and 1cb fails.
				boolean valid = c == '_' || c == '$' || (i == 0 ? Character.isLetter(c) : Character.isLetterOrDigit(c));
				if (!valid)
					return false;
			}
		}
		return true;
	}
}
