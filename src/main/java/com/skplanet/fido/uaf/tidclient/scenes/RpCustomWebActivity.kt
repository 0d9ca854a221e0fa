/*
 * Shows a WebView that loads a URL passed in the launching Intent and returns the page's outcome
 * to the caller as an Activity result. If a cookie is passed, it is set for the URL's host before
 * the URL loads. The page reports back by calling postMessage on the JavaScript object named
 * "rpclient". JsBridge parses that JSON, copies the code or access-token fields into an Intent
 * together with the FIDO result string received at launch, and finishes the activity. setupWebView
 * runs before loadUrl so that settings, clients and the bridge apply from the first page.
 */
package com.skplanet.fido.uaf.tidclient.scenes

import analytics.AnalyticsParams
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.tid.RpLogger
import com.skplanet.fido.uaf.tidclient.util.LifecycleLogActivity
import com.skplanet.fido.uaf.tidclient.util.RpJson
import org.json.JSONException
import tid.sktelecom.ssolib.R

class RpCustomWebActivity : LifecycleLogActivity() {
    lateinit var webView: WebView
    /**
     * Set from INTENT_FIDO_RESULT at launch and returned unchanged in every Intent JsBridge
     * builds; the JSON-failure path sends no Intent at all.
     */
    @JvmField
    var fidoResult: String? = null
    /**
     * Assigned only when a non-empty cookie arrives; being lateinit, reading it on any other path
     * throws.
     */
    lateinit var cookieManager: CookieManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_in_web)
        webView = requireViewById(R.id.webview)
        // Closing this way sets no result, so the caller receives Activity's default canceled
        // result.
        requireViewById<View>(R.id.close).setOnClickListener { finish() }
        setupWebView()
        if (intent != null) {
            val url = intent.getStringExtra("INTENT_URL")
            val cookie = intent.getStringExtra("INTENT_COOKIE")
            fidoResult = intent.getStringExtra("INTENT_FIDO_RESULT")
            val uri = Uri.parse(url)
            val domain = uri.host
            if (!TextUtils.isEmpty(cookie)) {
                cookieManager = CookieManager.getInstance()
                cookieManager.setAcceptCookie(true)
                cookieManager.setCookie(domain, cookie)
                // flush writes the cookie store to persistent storage now instead of waiting for
                // the periodic sync.
                CookieManager.getInstance().flush()
            }
            // Loading comes after the cookie step so the first request can already carry the
            // cookie.
            webView.loadUrl(url!!)
        } else {
            finish()
        }
    }

    fun setupWebView() {
        WebView.setWebContentsDebuggingEnabled(true)
        webView.settings.apply {
            javaScriptEnabled = true
            saveFormData = false
            savePassword = false
            // File access and mixed content are both refused, and LOAD_NO_CACHE sends every load
            // to the network even though the app cache is enabled.
            allowFileAccess = false
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            setAppCacheEnabled(true)
            javaScriptCanOpenWindowsAutomatically = true
            setCacheMode(WebSettings.LOAD_NO_CACHE)
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Fixes page text at 100% whatever the system font scale is.
            textZoom = 100
        }
        // Both overrides only log; because shouldOverrideUrlLoading is not overridden, links keep
        // navigating inside this WebView.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                RpLogger.logLongDebug(TAG, "onPageFinish : $url")
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                RpLogger.logLongDebug(TAG, "onPageStart : $url")
            }
        }
        webView.webChromeClient = object : WebChromeClient() {}
        // Pages reach JsBridge.postMessage as window.rpclient.postMessage(json); an interface
        // added here is visible only to pages loaded afterwards.
        webView.addJavascriptInterface(JsBridge(), "rpclient")
    }

    override fun onBackPressed() {
        // The isInitialized check covers a back press that arrives before onCreate has assigned
        // webView.
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Declared inner so it can read fidoResult and call setResult and finish on the enclosing
     * activity.
     */
    inner class JsBridge {
        @JavascriptInterface
        fun postMessage(message: String?) {
            RpLogger.logLongDebug(TAG, "postMessage received")
            // A JSONException from parsing or reading a field lands in the catch, which returns
            // RESULT_FAILED with no data Intent.
            try {
                val jsonObject = AnalyticsParams(message)
                val functionType = RpJson.getString(jsonObject, "functionType")
                val data = Intent()
                data.putExtra("INTENT_WEB_CALLBACK_TYPE", functionType)
                data.putExtra("INTENT_FIDO_RESULT", fidoResult)
                // functionType "code" returns the page's code field, and "accessToken" returns
                // four token fields; both finish with RESULT_OK.
                if (TextUtils.equals(functionType, "code")) {
                    data.putExtra("INTENT_WEB_CALLBACK_CODE", RpJson.getString(jsonObject, "code"))
                } else if (TextUtils.equals(functionType, "accessToken")) {
                    val accessToken = RpJson.getString(jsonObject, "accessToken")
                    val clientId = RpJson.getString(jsonObject, "clientId")
                    val sub = RpJson.getString(jsonObject, "sub")
                    val channelId = RpJson.getString(jsonObject, "channelId")
                    data.putExtra("INTENT_WEB_CALLBACK_ACCESS_TOKEN", accessToken)
                    data.putExtra("INTENT_WEB_CALLBACK_CLIENT_ID", clientId)
                    data.putExtra("INTENT_WEB_CALLBACK_SUB", sub)
                    data.putExtra("INTENT_WEB_CALLBACK_CHANNEL_ID", channelId)
                } else {
                    // Any other functionType, including a missing one, still returns the type and
                    // fidoResult, but with RESULT_FAILED.
                    setResult(RESULT_FAILED, data)
                    finish()
                    return
                }
                setResult(RESULT_OK, data)
                finish()
            } catch (e: JSONException) {
                RpLogger.logErrorWithTag(TAG, "JSONException : " + e.message)
                setResult(RESULT_FAILED)
                finish()
            }
        }
    }

    companion object {
        /**
         * Result code 0, sent when the page's message yields neither a code nor a token result.
         */
        const val RESULT_FAILED = 0
        private const val TAG = "RpCustomWebActivity"
    }
}
