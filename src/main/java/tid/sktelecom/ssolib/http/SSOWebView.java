/*
 * Sets up a WebView for sign-in pages and connects page JavaScript to an OnResultCallback. Every
 * constructor runs init(), which installs the web and chrome clients, clears history, form data
 * and cache, tags the user agent and then attaches a callback if one was given. attachCallback
 * exposes a WebViewInterface as "AndroidAppSSO" whose calls reach the callback. It can also arm a
 * timer that reports a read timeout through onError and stops loading.
 */
package tid.sktelecom.ssolib.http;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewDatabase;
import android.widget.ProgressBar;

import com.skplanet.fido.uaf.tidclient.util.WebMessageBridge;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLog;

/**
 * ssolib 에서 사용하는 WebView 이며 자체 통신용 Javascript Interface 를 등록할 때 사용한다
 */
public class SSOWebView extends WebView {

    /**
     * ssolib 및 fido 처리 결과를 전달 받는 callback 객체
     */
    public OnResultCallback callback;

    /**
     * API 전문 수신 제한 시간을 감시하는 Handler
     */
    public Handler handler;

    /**
     * API 전문 수신 제한 시간을 감시하는 task
     */
    public Runnable timeoutTask;

    public ProgressBar progressBar = null;

    public SSOWebView(Context context) {
        super(context);
        init(context, null);
    }

    public SSOWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null);
    }

    public SSOWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, null);
    }

    @TargetApi(21)
    public SSOWebView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, null);
    }

    public SSOWebView(Context context, OnResultCallback callback) {
        super(context);
        init(context, callback);
    }

    /**
     * Failures inside the try are only logged, so the view keeps whatever settings were applied
     * and the callback is still attached afterwards. The AttributeSet constructors pass no
     * callback, so setCallback must be called for them.
     */
    private void init(Context context, OnResultCallback callback) {

        WebViewClient client = new SSOWebClient();
        setWebViewClient(client);

        WebChromeClient chromeClient = new SSOChromeClient(context);
        setWebChromeClient(chromeClient);

        try{
            clearHistory();
            clearFormData();
            clearCache(true);

            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);  // 캐시처리 없음
            getSettings().setSaveFormData(false);

            // Appended with no separator space, so a default agent X becomes X;RpClient_aos.
            final String SUFFIX = ";RpClient_aos";
            String agent = getSettings().getUserAgentString();
            getSettings().setUserAgentString(agent+SUFFIX);

            WebViewDatabase webViewDatabase = WebViewDatabase.getInstance(context);
            webViewDatabase.clearFormData();

            /* Cookie for third party usage */
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

            getSettings().setTextZoom(100);
        } catch (Exception ex2) {
            SsoLog.debug(ex2.getMessage());
        }

        if (callback != null) {
            this.setCallback(callback);
        }
    }

    /**
     * Always arms the read-timeout watchdog.
     */
    public void setCallback(SSOWebView.OnResultCallback callback) {
        this.attachCallback(callback, true);
    }

    /**
     * Exposes a WebMessageBridge bound to this view and the given activity to page scripts as
     * "rpclient". Like any object added with addJavascriptInterface, page scripts see it only
     * after the next page load.
     */
    public void setFIDOJavascript(Activity activity){

        WebMessageBridge eventsBridge = new WebMessageBridge(this);
        eventsBridge.activity = activity;

        this.addJavascriptInterface(eventsBridge, "rpclient");
    }

    public void attachCallback(final SSOWebView.OnResultCallback callback, boolean watchDog) {


        this.callback = callback;

        if (watchDog) {

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, normally the UI thread, where the timeout task then also runs.
            handler = new Handler();
            timeoutTask = new Runnable() {
                @Override
                public void run() {

                    try {
                        SsoLog.debug("read timeout");

                        // The field is read when the timer fires, not the captured parameter, so a
                        // callback set later still receives the timeout error.
                        OnResultCallback current = SSOWebView.this.callback;
                        if (current != null) {
                            current.onError(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_CONNECTION_ERROR, new Exception("SSOWebView read timeout"), null);
                        }
                        stopLoading();
                        
                    } catch (Exception ex) {
                        SsoLog.error(ex.getMessage());
                    }
                }
            };

            // The task fires after twice DefaultConstants.timeoutMillis, for example 20000 ms if
            // that is 10000. Nothing here removes it; it fires unless removeCallbacks(timeoutTask)
            // is called on handler first. A later call with watchDog replaces both fields and
            // leaves any earlier posted task in place.
            handler.postDelayed(timeoutTask, DefaultConstants.timeoutMillis * 2);

        }

        getSettings().setJavaScriptEnabled(true);
        // Unlike the timeout task, these methods call the captured callback parameter, so page
        // results move to a new callback only when attachCallback is called again. That parameter
        // must be non-null for page calls to succeed.
        WebViewInterface sendResultInterface = new WebViewInterface(new WebViewInterface.OnResultFromServer() {

            @Override
            public void onResult(DefaultConstants.WebViewProcessType type, String result) {
                callback.onResult(type, result);
            }

            @Override
            public void onResult(DefaultConstants.WebViewProcessType type, String key, String result) {
                callback.onResult(type, key, result);
            }

            @Override
            public String onResult(DefaultConstants.WebViewProcessType type) {
                return callback.onResult(type);
            }
        });

        // Page scripts reach it as window.AndroidAppSSO after the next load.
        addJavascriptInterface(sendResultInterface, "AndroidAppSSO");
    }

    public void setProgressBar(ProgressBar bar) {
        this.progressBar = bar;
    }


    /**
     * The single-string onResult takes most page calls, the two-string form takes openTask, and
     * the no-string form must return a value to the page for getGoogleAccount. onError is called
     * here only by the read-timeout task.
     */
    public interface OnResultCallback {
        public void onResult(DefaultConstants.WebViewProcessType processType, String apiResult);

        public void onResult(DefaultConstants.WebViewProcessType processType, String fidoPluginResult, String eventResult);

        public String onResult(DefaultConstants.WebViewProcessType processType);

        public void onError(DefaultConstants.WebViewProcessType processType, Throwable t, String error);
    }


}
