/*
 * Defines the command strings that are compared against incoming commands, the sub web view
 * states, and the read interface that WebViewDefault and WebViewSocialLogin implement. In the
 * shown code, the open and close commands are handled by WebViewDefault, and the popup and
 * callback commands by WebViewSocialLogin.
 */
package tid.sktelecom.ssolib.model;

/**
 * 하이브리드 앱에서 자주쓰는 부분을 인터페이스화 해둔거
 */
public interface WebViewType {

	public static final String OPEN_WEB_VIEW = "openWebview";
	public static final String CLOSE_SUB_WEBVIEW = "closeWebview";
	public static final String OPEN_SUB_POPUP = "popupWebview";
	public static final String CALLBACK_WEBVIEW = "callbackWebview";
	
	public static final String SSO_LOGIN = "ssoLogin_login";
	public static final String SSO_LOGOUT = "ssoLogin_logout";
	public static final String SSO_OTHER = "ssoLogin_otherTidLogin";
	public static final String FIDO_INIT = "initFido";
	
	public interface WebViewCallbackListener {
		void callbackOpenTask(String command, String info);
	}

	/**
	 * Each constructor sets one of these from the matched command; the callback command maps to
	 * CLOSE_SUB_CALLBACK.
	 */
	public enum SUB_WEBVIEW_TYPE {
		OPEN_SUB_POPUP, OPEN_SUB_WEBVIEW, CLOSE_SUB_CALLBACK, CLOSE_SUB_WEBVIEW
	};

	public String[] getAccountApp();

	public String getCallbackResult();

	public String getAccountTitle();

	public String getAccountUrl();

	public WebViewType.SUB_WEBVIEW_TYPE getWebViewType();
	
	public boolean getIsSuccess();

	public boolean shouldWebViewCallback();
}
