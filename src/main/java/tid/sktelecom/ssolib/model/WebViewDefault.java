/*
 * Turns a web view command and its encoded info string into a WebViewType that either opens or
 * closes a sub web view. For the open command it URL-decodes the info, parses it with
 * AnalyticsParams and keeps the url and title values. For the close command it records only the
 * type. The remaining interface methods return fixed values: an empty account app array, no
 * callback result, and false for success and callback.
 */
package tid.sktelecom.ssolib.model;

import analytics.AnalyticsParams;

import android.net.Uri;

import tid.sktelecom.ssolib.common.SsoLog;

public class WebViewDefault implements WebViewType {
    
    public static final String ACCOUNT_NAME_GOOGLE = "google";
    public static final String ACCOUNT_TYPE_GOOGLE = "com.google";
    
    private SUB_WEBVIEW_TYPE subWebViewType;
    private String accountUrl;
    private String accountTitle;
    
    public WebViewDefault(String command, String webviewInfo) {
        // Any command other than openWebview or closeWebview leaves every field null, so
        // getWebViewType returns null for it.
        if (WebViewType.OPEN_WEB_VIEW.equals(command)) {
            subWebViewType = SUB_WEBVIEW_TYPE.OPEN_SUB_WEBVIEW;
            
            webviewInfo = Uri.decode(webviewInfo);
            AnalyticsParams params = null;
            try {
                params = new AnalyticsParams(webviewInfo);
                if(params.values.containsKey("url")) {
                    accountUrl = params.getString("url");
                }
                if(params.values.containsKey("title")) {
                    accountTitle = params.getString("title");
                }
            } catch (Exception e) {
                // A parse failure is only logged. url and title keep whatever was read before the
                // failure, or stay null.
                SsoLog.error(SsoLog.getTag(), e.getMessage());
            }
            
        } else if (WebViewType.CLOSE_SUB_WEBVIEW.equals(command)) {
            subWebViewType = SUB_WEBVIEW_TYPE.CLOSE_SUB_WEBVIEW;
            
        } else {
            SsoLog.debug(SsoLog.getTag(), "not support webViewType");
            return;
        }        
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
    public String[] getAccountApp() {
        return new String[0];
    }
    
    @Override
    public String getCallbackResult() {
        return null;
    }

    @Override
    public SUB_WEBVIEW_TYPE getWebViewType() {
        return subWebViewType;
    }
    
    @Override
    public boolean getIsSuccess() {
        return false;
    }

    @Override
    public boolean shouldWebViewCallback() {
        return false;
    }
}
