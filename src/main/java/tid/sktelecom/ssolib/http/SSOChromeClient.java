/*
 * Chrome client for a WebView hosted in an SSOActivity. It opens the system picker for images when
 * a page asks for a file, and passes load progress to the SSOWebView's progress bar. The context
 * must be that SSOActivity, because the file methods cast it and keep the pending ValueCallback in
 * its filePathCallback field. The picker is launched with SSOActivity.fileChooserRequestCode.
 */
package tid.sktelecom.ssolib.http;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import tid.sktelecom.ssolib.SSOActivity;

class SSOChromeClient extends WebChromeClient {
    private Context context;
    public SSOChromeClient(Context context) {
        super();
        this.context = context;
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // An earlier pending file request is answered with no selection before it is replaced, so
        // no callback is left unanswered.
        clearFileCallback();
        ((SSOActivity)this.context).filePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        ((Activity)this.context).startActivityForResult(intent, SSOActivity.fileChooserRequestCode);
        // Returning true tells WebView that the chooser is handled here and that the stored
        // callback will be answered later.
        return true;
    }


    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only an SSOWebView has a progress bar to update, and a null bar is skipped.
        if(view instanceof SSOWebView) {
            SSOWebView webView = (SSOWebView)view;
            ProgressBar progressBar = webView.progressBar;
            if(progressBar != null) {
                progressBar.setProgress(newProgress * 100);
            }
        }
        super.onProgressChanged(view, newProgress * 100);
    }

    /**
     * Answers a pending chooser with null, meaning no file was chosen, and clears the field so the
     * same callback is not answered twice.
     */
    private void clearFileCallback() {
        if(((SSOActivity)this.context).filePathCallback != null) {
            ((SSOActivity)this.context).filePathCallback.onReceiveValue(null);
            ((SSOActivity)this.context).filePathCallback = null;
        }
    }
}
