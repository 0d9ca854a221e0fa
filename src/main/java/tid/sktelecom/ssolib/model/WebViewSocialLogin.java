/*
 * Builds a WebViewType for social login pop-ups and their callbacks from a command and an encoded
 * info string. The constructor picks the sub web view type from the command, URL-decodes the info,
 * parses it with AnalyticsParams, and copies whichever of the loginType, url, title, success and
 * accountApp values are present. For a pop-up whose loginType is naver, it also fills the naver
 * account type and name and turns on the web view callback flag.
 */
package tid.sktelecom.ssolib.model;

import analytics.AnalyticsParams;

import android.net.Uri;

import tid.sktelecom.ssolib.common.SsoLog;

public class WebViewSocialLogin implements WebViewType {

    public static final String ACCOUNT_NAME_NAVER = "naver";
    public static final String ACCOUNT_TYPE_NAVER = "com.nhn.android.naveraccount";

    private WebViewType.SUB_WEBVIEW_TYPE subWebViewType;
    private String loginType;
    private String accountUrl;
    private String accountTitle;
    private boolean success;
    private String[] accountApp;
    private String accountType;
    private String accountName;
    private boolean shouldCallback;
    private String type;
    private String email;
    private boolean isVerifiedEmail;
    private String callbackResult;
    private String authHash;

    /**
     * 소셜 로그인에 대한 웹뷰 처리
     * 
     * @param command
     *            strWebView command String
     * @param webviewInfo
     *            strWebView info
     * */
    public WebViewSocialLogin(String command, String webviewInfo) {
        if (WebViewType.OPEN_SUB_POPUP.equals(command)) {
            subWebViewType = SUB_WEBVIEW_TYPE.OPEN_SUB_POPUP;

        } else if (WebViewType.CALLBACK_WEBVIEW.equals(command)) {
            subWebViewType = SUB_WEBVIEW_TYPE.CLOSE_SUB_CALLBACK;
            // Keeps the info exactly as received, before the decoding below, so getCallbackResult
            // returns the still-encoded text.
            callbackResult = webviewInfo;

        } else {
            SsoLog.debug(SsoLog.getTag(), "not support webViewType");
            // Unsupported commands stop here without parsing, leaving the type null and both
            // booleans false.
            return;
        }
        AnalyticsParams params = null;
        webviewInfo = Uri.decode(webviewInfo);

        try {
            params = new AnalyticsParams(webviewInfo);

            if (params.values.containsKey("loginType"))
                loginType = params.getString("loginType");

            if (params.values.containsKey("url"))
                accountUrl = params.getString("url");

            if (params.values.containsKey("title"))
                accountTitle = params.getString("title");

            if (params.values.containsKey("success"))
                success = params.getBoolean("success");

            // Splits on commas, so "a,b" gives {"a", "b"}. Without the key, accountApp stays null
            // rather than empty.
            if (params.values.containsKey("accountApp"))
                accountApp = params.getString("accountApp").split(",");

        } catch (Exception e) {
            // A failure is only logged. Values read before it are kept, and the rest stay at their
            // defaults.
            SsoLog.error(SsoLog.getTag(), e.getMessage());
        }

        // The naver check runs after parsing because it needs loginType. Callback responses never
        // set the account fields.
        if (subWebViewType == SUB_WEBVIEW_TYPE.OPEN_SUB_POPUP) {
            if (ACCOUNT_NAME_NAVER.equals(loginType)) {
                accountType = ACCOUNT_TYPE_NAVER;
                accountName = ACCOUNT_NAME_NAVER;
                shouldCallback = true;
            }
        }
    }

    @Override
    public String[] getAccountApp() {
        return accountApp;
    }

    @Override
    public String getAccountTitle() {
        return accountTitle;
    }

    @Override
    public String getAccountUrl() {
        return accountUrl;
    }

    @Override
    public String getCallbackResult() {
        return callbackResult;
    }

    @Override
    public SUB_WEBVIEW_TYPE getWebViewType() {
        return subWebViewType;
    }
    
    @Override
    public boolean getIsSuccess() {
        return success;
    }

    @Override
    public boolean shouldWebViewCallback() {
        return shouldCallback;
    }
    
    public String getType() {
        return type;
    }
}
