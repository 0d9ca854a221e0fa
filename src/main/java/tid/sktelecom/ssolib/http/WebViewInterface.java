/*
 * Bridge object whose @JavascriptInterface methods page scripts call. Each one logs its argument
 * and passes it to an OnResultFromServer listener, tagged with a WebViewProcessType. The
 * exceptions are getHtml, which only logs, and openBrowser, which opens the URL itself. WebView
 * calls these methods on its own background thread, not the UI thread, so listener code that
 * touches views must post to the UI thread.
 */
package tid.sktelecom.ssolib.http;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import tid.sktelecom.ssolib.SSOInterface;
import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLog;

public class WebViewInterface {

    /**
     * When null, every forwarding method only logs, and getGoogleAccount returns an empty string.
     */
    private OnResultFromServer listener = null;

    public WebViewInterface(OnResultFromServer listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void sendResult(String result) {
        SsoLog.debug("result = " + result);

        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_PROCSS, result);
        }
    }

    @JavascriptInterface
    public void loginResult(String result) {
        SsoLog.debug(result);
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_LOGIN_RESULT, result);
        }
    }


    /**
     * Uses the same WEBVIEW_MAIN_PROCSS type as sendResult, so the listener cannot tell the two
     * calls apart by type.
     */
    @JavascriptInterface
    public void checkTokenResult(String result) {
        SsoLog.debug(result);
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_PROCSS, result);
        }
    }


    @JavascriptInterface
    public void openPopup(String url) {
        SsoLog.debug("url=" + url);
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_POPUP_OPEN, url);
        }
    }

    @JavascriptInterface
    public void openDialogPopup(String result) {
        SsoLog.debug("openDialogPopup::result=" + result);
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_DIALOG_POPUP_OPEN, result);
        }
    }

    @JavascriptInterface
    public void popupResult(String result) {
        SsoLog.debug("popup result = " + result);
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_POPUP_RESULT, result);
        }
    }

    /**
     * Both close calls pass null as the result, so listeners must not assume a non-null string for
     * these types.
     */
    @JavascriptInterface
    public void closePopup() {
        SsoLog.debug("closePopup");
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_POPUP_CLOSE, null);
        }
    }

    @JavascriptInterface
    public void closeWebView() {
        SsoLog.debug("closeWebView");
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_CLOSE, null);
        }
    }

    /**
     * The listener's return value goes straight back to the calling script as a JavaScript string.
     */
    @JavascriptInterface
    public String getGoogleAccount() {
        SsoLog.debug("getGoogleAccount");
        if (listener != null) {
            return listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_GET_GOOGLE_ACCOUNT);
        } else {
            return "";
        }
    }

    @JavascriptInterface
    public void requestPersonInfo(String result) {
        SsoLog.debug("requestPersonInfo::result=" + result);
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_REQUEST_PERSON_INFO, result);
        }
    }

    /**
     * Uses the three-argument overload, with location as the key and param as the result.
     */
    @JavascriptInterface
    public void openTask(String location, String param) {
        SsoLog.debug("openTask");
        if (listener != null) {
            listener.onResult(DefaultConstants.WebViewProcessType.WEBVIEW_OPEN_TASK, location, param);
        }
    }

    /**
     * Only logs the page HTML under the library's tag; nothing is forwarded.
     */
    @JavascriptInterface
    public void getHtml(String html) {
        SsoLog.debug(SsoLog.getTag(), html);
    }

    /**
     * Starts an ACTION_VIEW intent through SSOInterface.getContext(), so the system chooses the
     * app that opens the URI. Any exception, such as ActivityNotFoundException when no app can
     * handle it, is logged as a warning and reaches neither the listener nor the page.
     */
    @JavascriptInterface
    public void openBrowser(String result) {
        SsoLog.debug("url=" + result);

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
            SSOInterface.getContext().startActivity(intent);
        } catch (Exception ex) {
            SsoLog.warn(ex.getMessage());
        }

    }


    /**
     * SSOWebView forwards each of these overloads to the matching OnResultCallback method; there
     * is no error path here.
     */
    public interface OnResultFromServer {
        public void onResult(DefaultConstants.WebViewProcessType type, String result);

        public void onResult(DefaultConstants.WebViewProcessType type, String key, String result);

        public String onResult(DefaultConstants.WebViewProcessType type);
    }
}
