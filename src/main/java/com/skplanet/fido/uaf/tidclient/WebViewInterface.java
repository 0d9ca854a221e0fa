/*
 * Bridges a WebView page to the FIDO UAF client: each @JavascriptInterface method records the
 * page's JavaScript callback names, builds one operation carrying the page origin, stores it in
 * mOperation with its request code in mRequestCode, and executes it. Only the latest operation is
 * tracked, so each new call replaces the previous one. setResult hands a returned result to that
 * operation when the request codes match, and operations built with mOperationCallback report
 * through it, which calls the named JavaScript functions by loading javascript: URLs on the UI
 * thread.
 */
package com.skplanet.fido.uaf.tidclient;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.tid.RpLogger;

import com.skplanet.fido.uaf.tidclient.operataion.AuthenticateOperation;
import com.skplanet.fido.uaf.tidclient.operataion.DirectStartOperation;
import com.skplanet.fido.uaf.tidclient.operataion.DiscoveryOperation;
import com.skplanet.fido.uaf.tidclient.operataion.Operation;
import com.skplanet.fido.uaf.tidclient.operataion.OperationCallback;
import com.skplanet.fido.uaf.tidclient.operataion.OriginOperation;


public class WebViewInterface extends Activity {
	private static final String TAG = "WebViewInterface";
	private Activity mActivity;
	private WebView mWebView;
	private String mCompletionCallback;
	private String mErrorCallback;
	private String mChannelBindings;
	private String mDeviceInfo;
	private String mOrigin;
	/**
	 * 255 matches none of the codes the JavaScript methods assign (0, 1, 2, 3, 5, 6), so before
	 * any call setResult accepts only a result that carries 255.
	 */
	private int mRequestCode = 255;
	private boolean mIsExplicit = false;
	private Operation mOperation;
	
	public static WebViewInterface getInstance(WebView webView, Activity activity, String deviceInfo, String channelBindings) {
		if(activity == null || webView == null) {
			return null;
		}
		
		return new WebViewInterface(webView, activity, deviceInfo, channelBindings);
	}
	
	private static String toJsStringContent(String value) {
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\'':
				case '\n':
				case '\r':
				case '%':
				case '\u2028':
				case '\u2029':
					sb.append(String.format("\\u%04x", (int) c));
					break;
				default:
					sb.append(c);
			}
		}
		return sb.toString();
	}
	
	private WebViewInterface(WebView webView, Activity activity, String deviceInfo, String channelBindings) {
		mWebView = webView;
		mActivity = activity;
		// The origin is captured once here, so later navigation in the WebView does not update it.
		mOrigin = webView.getOriginalUrl();
		mDeviceInfo = deviceInfo;
		mChannelBindings = channelBindings;
	}
	
	/**
	 * getInstance uses the four-argument constructor, so instances it returns keep mIsExplicit
	 * false.
	 */
	private WebViewInterface(WebView webView, Activity activity, String deviceInfo, String channelBindings, boolean isExplicitResult) {
		mWebView = webView;
		mActivity = activity;
		mOrigin = webView.getOriginalUrl();
		mDeviceInfo = deviceInfo;
		mChannelBindings = channelBindings;
		mIsExplicit = isExplicitResult;
	}

	@JavascriptInterface
	public void checkPolicy(String message, String errorCallback) {
		RpLogger.logVerbose(TAG, "checkPolicy message: " + message + ", cb: " + errorCallback);
		
		// Only the error callback is set here, so mCompletionCallback keeps whatever an earlier
		// call left, or stays null.
		mErrorCallback = errorCallback;
		
		OriginOperation originOperation = new OriginOperation(mActivity, message, mOperationCallback, mIsExplicit);
		originOperation.setOrigin(mOrigin);
		mOperation = originOperation;
		
		mRequestCode = 0;
		originOperation.setRequestCode(0).execute();
	}
	
	@JavascriptInterface
	public String getDeviceInfo() {
		return mDeviceInfo;
	}
	
	@JavascriptInterface
	public void processUAFOperation(String operationType, String userName, String message, String completionCallback, String errorCallback) {
		RpLogger.logVerbose(TAG, new StringBuilder("processUAFOperation message: ").append(message).append(", completionCallback: ").append(completionCallback).append(", errorCallback: ").append(errorCallback).toString());
		
		mCompletionCallback = completionCallback;
		mErrorCallback = errorCallback;
		
		AuthenticateOperation authenticateOperation = new AuthenticateOperation(mActivity, message, mChannelBindings, mOperationCallback, mIsExplicit);
		authenticateOperation.setUserName(userName);
		authenticateOperation.setOrigin(mOrigin);
		mOperation = authenticateOperation;
		// Operation types map to reused UafIntentType values as request codes, for example "Auth"
		// gives 3; any other string keeps the previous mRequestCode, and a null operationType
		// throws NullPointerException in the switch.
		switch(operationType) {
			case "Reg":
				mRequestCode = UafIntentType.CHECK_POLICY;
				break;
			case "Auth":
				mRequestCode = UafIntentType.CHECK_POLICY_RESULT;
				break;
			case "Dereg":
				mRequestCode = UafIntentType.UAF_OPERATION_RESULT;
				break;
		}
		mOperation.setRequestCode(mRequestCode).execute();
	}
	
	@JavascriptInterface
	public void discover(String completionCallback, String errorCallback) {
		RpLogger.logVerbose(TAG, "discover completionCallback: " + completionCallback + ", errorCallback: " + errorCallback);

		mCompletionCallback = completionCallback;
		mErrorCallback = errorCallback;
		mRequestCode = 1;
		mOperation = new DiscoveryOperation(mActivity, mOperationCallback, mIsExplicit);
		mOperation.setRequestCode(mRequestCode).execute();
	}
	
	@JavascriptInterface
	public void notifyUAFResult(int responseCode, String uafResponse) {
		RpLogger.logVerbose(TAG, "notifyUAFResult responseCode: " + responseCode + ", uafResponse: " + uafResponse);

		mOperation = new DirectStartOperation(mActivity, uafResponse, responseCode, mIsExplicit);
		mRequestCode = UafIntentType.UAF_OPERATION_COMPLETION_STATUS;
		mOperation.setRequestCode(mRequestCode).execute();
	}

	/**
	 * Rejects a result whose requestCode differs from the most recently started one or whose
	 * Intent lacks the UAFIntentType extra; otherwise forwards it to the stored operation and
	 * returns true.
	 */
	public boolean setResult(int requestCode, int resultCode, Intent data) {
		if(mRequestCode != requestCode) {
			RpLogger.logWarning(TAG, "requestCode:" + requestCode + " is invalid");
			return false;
		}
		
		if(data == null || !data.hasExtra(UafIntentExtra.UAF_INTENT_TYPE)) {
			RpLogger.logWarning(TAG, "data is invalid");
			return false;
		}
		
		mOperation.setResult(requestCode, resultCode, data);

		return true;
	}
	
	public OperationCallback mOperationCallback = new OperationCallback() {
		@Override
		public void onComplete(final String message) {
			if(mCompletionCallback != null) {
				// JavascriptInterface methods run off the UI thread, while WebView.loadUrl must
				// run on it, so the call is posted there.
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if(message == null) {
							RpLogger.logVerbose(TAG, "message is null");
							mWebView.loadUrl(new StringBuilder("javascript:")
								.append(mCompletionCallback)
								.append("(null);")
								.toString());
						} else {
							RpLogger.logVerbose(TAG, message);
							// The replacements unquote a JSON array embedded as a string, turning
							// {"a":"[{..}]"} into {"a":[{..}]}, before it is escaped for the
							// single-quoted argument.
							String mMessage = toJsStringContent(message.replace("}]\"}", "}]}").replace(":\"[{", ":[{"));
							String script = new StringBuilder("javascript:")
								.append(mCompletionCallback)
								.append("('")
								.append(mMessage)
								.append("');")
								.toString();
							RpLogger.logVerbose(TAG, script);
							mWebView.loadUrl(script);
						}
					}
				});
			}
		}
		
		@Override
		public void onError(final int errorCode) {
			if(mErrorCallback != null) {
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The error code goes in as a bare numeric argument, giving for example
						// errCb(-1);.
						String script = new StringBuilder("javascript:")
								.append(mErrorCallback)
								.append("(")
								.append(errorCode).append(");").toString();
						RpLogger.logLongDebug(TAG, script);
						mWebView.loadUrl(script);
					}
				});
			}
		}
	};
}
