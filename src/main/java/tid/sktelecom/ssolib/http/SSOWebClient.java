/*
 * WebViewClient for SSOWebView that manages the page-load timeout, the progress bar and error
 * reporting. Starting a page shows the bar. A finished page, a load error or an SSL error cancels
 * the view's pending timeoutTask and hides the bar. Errors go once to the view's OnResultCallback,
 * which is then cleared so later errors on the same view are not reported again. The remaining
 * overrides only defer to WebViewClient.
 */
package tid.sktelecom.ssolib.http;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import tid.sktelecom.ssolib.common.DefaultConstants;
import tid.sktelecom.ssolib.common.SsoLog;

class SSOWebClient extends WebViewClient {
    public SSOWebClient() {
        super();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Removing timeoutTask stops the timeout from firing after a completed load; a null
        // handler means nothing was scheduled to cancel.
        if(view instanceof SSOWebView) {
            SSOWebView webView = (SSOWebView)view;
            if(webView.handler != null) {
                SsoLog.debug("remove handler runnable");
                webView.handler.removeCallbacks(webView.timeoutTask);
            }
            ProgressBar progressBar = webView.progressBar;
            if(progressBar != null) {
                // Progress is reset to 0 before the bar is hidden, so the next load starts from an
                // empty bar.
                progressBar.setProgress(0);
                webView.progressBar.setVisibility(View.INVISIBLE);
            }

        }

        // Passing true also deletes disk-cached files, so cached content is discarded after every
        // finished page.
        view.clearCache(true);

        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if(view instanceof SSOWebView) {
            SSOWebView webView = (SSOWebView)view;
            ProgressBar progressBar = webView.progressBar;
            if(progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if(view instanceof SSOWebView) {
            SSOWebView webView = (SSOWebView)view;

            if(webView.handler != null) {
                SsoLog.debug("remove handler runnable");
                webView.handler.removeCallbacks(webView.timeoutTask);
            }

            ProgressBar progressBar = webView.progressBar;
            if(progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }

            // The callback is cleared after its first report and loading is stopped, so one
            // failing page gives a single WEBVIEW_MAIN_CONNECTION_ERROR carrying the description
            // and failing URL; with no callback, loading is not stopped here.
            SSOWebView.OnResultCallback callback = webView.callback;
            if(callback != null) {
                callback.onError(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_CONNECTION_ERROR, new Exception(description), failingUrl);
                webView.callback = null;
                view.stopLoading();
            }
        }
        super.onReceivedError(view, errorCode, description, failingUrl);
        SsoLog.debug("errorCode=" + errorCode + ", description=" + description + ", failingUrl=" + failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if(view instanceof SSOWebView) {
            SSOWebView webView = (SSOWebView)view;
            if(webView.handler != null) {
                SsoLog.debug("remove handler runnable");
                webView.handler.removeCallbacks(webView.timeoutTask);
            }

            ProgressBar progressBar = webView.progressBar;
            if(progressBar != null) {
                progressBar.setVisibility(View.INVISIBLE);
            }

            if(DefaultConstants.testMode) {
                handler.proceed();
            } else {
                // Outside test mode, the view's callback gets WEBVIEW_MAIN_SSL_VERIFY_FAIL with no
                // URL, at most once, and the load is then cancelled through handler.cancel.
                if(webView.callback != null) {
                    webView.callback.onError(DefaultConstants.WebViewProcessType.WEBVIEW_MAIN_SSL_VERIFY_FAIL, new Exception("onReceivedSslError"), null);
                    webView.callback = null;
                }

                handler.cancel();
            }

        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url);
    }
}
