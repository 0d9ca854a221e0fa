/*
 * Holds library-wide settings: mutable statics for timeout, host override and test mode, fixed
 * service-code arrays, the WebView event types and the host URL lookup.
 */
package tid.sktelecom.ssolib.common;

/**
 * SSO Library default constant class
 *
 */
public class DefaultConstants {
    /**
     * 15 * 1000 = 15000 ms, that is 15 seconds; the field is public and mutable.
     */
    public static int timeoutMillis = 15 * 1000;
    public static String hostUrl;
    public final static String[] PRIMARY_SERVICE_CODES = new String[]{"5301"};

    public final static String[] SECONDARY_SERVICE_CODES = new String[]{"3301"};

    /**
     * A one-element array whose only entry is null, so its length is 1 and not 0.
     */
    public final static String[] EMPTY_CODES = new String[]{null};
    public static boolean testMode = false;

    /**
     * WebView Process Type
     */
    public enum WebViewProcessType {
        WEBVIEW_MAIN_PROCSS,
        WEBVIEW_MAIN_LOGIN_RESULT,
        WEBVIEW_MAIN_CLOSE,
        WEBVIEW_MAIN_CONNECTION_ERROR,
        WEBVIEW_MAIN_GET_GOOGLE_ACCOUNT,
        WEBVIEW_MAIN_SSL_VERIFY_FAIL,
        WEBVIEW_DIALOG_POPUP_OPEN,
        WEBVIEW_POPUP_OPEN,
        WEBVIEW_POPUP_CLOSE,
        WEBVIEW_POPUP_RESULT,
        WEBVIEW_REQUEST_PERSON_INFO,
        WEBVIEW_OPEN_TASK
    }

    // Version
    public static String SDK_VERSION = "1.1.50522";

    public static String PERFORMANCE_TAG_PREFIX = "_SSOPER_";

    /**
     * Return host url
     *
     * @return String
     */
    public static String getHostUrl() {
        // hostUrl stays null until it is assigned, and then the default host is returned; both
        // paths log the value returned. SignatureHelper compares the result with that default to
        // choose its signing key.
        if (hostUrl != null) {
            SsoLog.debug("current host url : " + hostUrl);
            return hostUrl;
        }
        SsoLog.debug("current host url : " + "https://auth.sso.example");
        return "https://auth.sso.example";
    }
}
