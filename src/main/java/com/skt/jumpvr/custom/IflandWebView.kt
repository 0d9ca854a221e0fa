/*
 * A WebView subclass that sets up its settings, cookies and request headers, then loads a page and
 * attaches its own page client, chrome client and download listener. The activity field must be
 * assigned before openPage runs, because the progress bar lookup, the script bridge, dialogs and
 * every intent launch go through it. PageWebViewClient sends special URL schemes to external apps.
 * It also drives a delayed progress bar through the shared showProgress, loadingInProgress and
 * progressBar fields, and turns main-page load errors into an analytics event, a callback or a
 * cancelled activity result. Windows that page script opens get their own WebView in a fullscreen
 * dialog, and JavascriptBridge is exposed to page script as "iflandHandler".
 */
package com.skt.jumpvr.custom

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsParamArray
import analytics.AnalyticsParams
import app.prefs.SessionManager
import com.skt.jumpvr.R
import com.skt.jumpvr.activity.CommonWebViewActivity
import com.skt.jumpvr.activity.LinkCheckActivity
import com.skt.jumpvr.dialog.ActivityDialogs
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.dialog.WebViewDialog
import com.skt.jumpvr.util.AppUtils
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.NftManager
import com.skt.jumpvr.util.PerformanceManager
import com.skt.jumpvr.util.ToastManager
import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.net.URLDecoder
import java.util.TimeZone

/**
 * Holds its configuration in public mutable fields that the hosting screen fills in before calling
 * openPage; the nested client reads them on every page event.
 */
class IflandWebView : WebView
{
    // Host screen for dialogs, intents and results; many paths dereference it with !!, so it must
    // be non-null before openPage and for as long as pages load.
    var activity: Activity? = null
    // Compared in handleLoadError against the failing request URL, and errors for any other URL
    // are dropped; nothing in this class assigns it, so the host must keep it equal to the page it
    // loaded.
    var loadedUrl: String? = null
    // When this equals the error_alert_title string, handleLoadError skips posting its no-network
    // dialog.
    var errorTitle: String? = null
    // When set, load errors call this instead of finishing a CommonWebViewActivity, and the host
    // screen stays open.
    var errorCallback: ErrorCallback? = null
    // Applied only on the cached, non-auth branch of openPage; the other branches leave the scroll
    // bar setting as it was.
    var verticalScrollEnabled = false
    // Pending file chooser callback from the page; set by onShowFileChooser and consumed exactly
    // once by setFileSelectResult.
    var filePathCallback: ValueCallback<Array<Uri>?>? = null
    // Progress handling runs only when this is true and progressBar was found in the activity.
    var showProgress = false
    // True from page start until finish or error; the 200 ms delayed check reads it so that a page
    // which finishes quickly never shows the bar.
    var loadingInProgress = false
    var progressBar: ProgressBar? = null
    var dialog: ConfirmDialog2? = null

    fun interface ErrorCallback {
        fun onError()
    }

    // Built again on each read: the platform default user agent followed by a fixed app and
    // version suffix, so servers can tell this in-app browser from a plain browser.
    private val customUserAgent: String
        private get() {
            val url = StringBuffer()
            url.append(WebSettings.getDefaultUserAgent(context))
            url.append("/ifland/Android/")
            url.append("4.2.2.1060")
            return url.toString()
        }

    // Delegates with defStyle 0, so no default style attribute is applied.
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    {
    }

    // Every call reapplies settings, cookies, headers, the bridge and clients before loading path;
    // useCache controls clearing and caching, and needAuth adds the login headers.
    @SuppressLint("SetJavaScriptEnabled") fun openPage(path: String, useCache: Boolean, needAuth: Boolean)
    {
        // Looks up the shared progress bar by id in the activity layout; if the activity is null,
        // progressBar keeps its earlier value.
        if (activity != null) progressBar = activity!!.findViewById(R.id.webView_progressBar)
        // clearCache(true) also deletes on-disk files, so the non-cached mode starts each open
        // from an empty cache.
        if (!useCache) clearCache(true)
        // Drops any child views left over from an earlier openPage on this same instance.
        removeAllViews()
        this.settings.userAgentString = customUserAgent
        this.settings.javaScriptEnabled = true
        this.settings.setSupportMultipleWindows(true)
        this.settings.javaScriptCanOpenWindowsAutomatically = true
        this.settings.setGeolocationEnabled(true)
        this.settings.useWideViewPort = true
        this.settings.loadWithOverviewMode = true
        this.settings.textSize = WebSettings.TextSize.NORMAL
        this.settings.builtInZoomControls = true
        this.settings.displayZoomControls = false
        this.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        this.settings.textZoom = 100
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app; third-party cookies are set per view.
        val chManager = CookieManager.getInstance()
        chManager.setAcceptCookie(true) //쿠키 허용
        chManager.setAcceptThirdPartyCookies(this, true) //3rd 쿠키 허용
        // Auth pages never use the cache. The cache tuning branch runs only when needAuth is false
        // and useCache is true; with both false, neither block runs.
        if (needAuth)
        {
            this.settings.domStorageEnabled = true
            this.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        else if (useCache)
        {
            this.isVerticalScrollBarEnabled = verticalScrollEnabled
            this.scrollBarStyle = SCROLLBARS_INSIDE_OVERLAY
            this.settings.domStorageEnabled = true
            this.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            this.settings.cacheMode = WebSettings.LOAD_DEFAULT
            this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            this.settings.setEnableSmoothTransition(true)
            this.setLayerType(LAYER_TYPE_HARDWARE, null)
        }
        // setWebContentsDebuggingEnabled is static, so once the log flag turns it on it applies to
        // every WebView in the process.
        if (SessionManager.getInstance(activity).menuData.isLogPrint())
        {
            setWebContentsDebuggingEnabled(true)
        }
        // Registered before loadUrl so that script on the first page can already reach the bridge.
        this.addJavascriptInterface(JavascriptBridge(activity), "iflandHandler")
        val headers: MutableMap<String, String> = HashMap()
        val sessionManager = SessionManager.getInstance(activity)
        // The !! here throws if no SessionManager instance is returned.
        val appInfo = "jumpvr" + "/" + sessionManager!!.appVersion
        headers["x-service-info"] = appInfo
        headers["x-os-info"] = "android/" + Build.VERSION.RELEASE
        headers["x-device-info"] = Build.MODEL
        headers["x-region-info"] = sessionManager.getZoneCountryCode()
        headers["x-service-zone-info"] = sessionManager.getZoneCode()
        headers["x-timezone-info"] = TimeZone.getDefault().id
        headers["x-lang-info"] = sessionManager.getLanguageTag()
        LogUtil.d(TAG, "url : $path")
        LogUtil.d(TAG, "header[x-lang-info] : " + headers["x-lang-info"])
        // Without a login token the method shows a response-code dialog, finishes the activity and
        // returns, so nothing is loaded and no clients are attached.
        if (needAuth)
        { // Need auth url
            LogUtil.d(TAG, "isAuthMode is true! set header...")
            if (sessionManager.getLoginInfo() == null || sessionManager.getLoginInfo()!!.token == null)
            {
                ActivityDialogs.showRespCodeDialog(activity!!.applicationContext, 305)
                activity!!.finish()
                return
            }
            headers["token"] = sessionManager.getLoginInfo()!!.token
            headers["useridx"] = sessionManager.getLoginInfo()!!.userIdx.toString() + ""
            headers["androidId"] = sessionManager.androidId
            headers["uuid"] = sessionManager.sessionId
            // parseInt("1") yields 1, so this header is always the string "1".
            headers["service"] = Integer.parseInt("1").toString() + ""
            headers["version"] = "1.0.9"
        }
        loadUrl(path, headers)
        this.setBackgroundColor(Color.TRANSPARENT)
        this.webViewClient = PageWebViewClient()
        this.webChromeClient = object : WebChromeClient()
        {
            // Hides and destroys the closed window before passing the event to the superclass.
            override fun onCloseWindow(window: WebView)
            {
                LogUtil.d(TAG, "onCloseWindow")
                window.visibility = GONE
                window.destroy()
                super.onCloseWindow(window)
            }

            // Grants location to every origin that asks; the third argument false means the grant
            // is not remembered, so the next request prompts this callback again.
            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback)
            {
                callback.invoke(origin, true, false)
            }

            // Gives window.open and target=_blank a second WebView shown in a fullscreen dialog.
            // Returning true after sending resultMsg tells the engine that the new window exists.
            override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean
            {
                val newWebView = WebView(view.context)
                val webSettings = newWebView.settings
                webSettings.javaScriptEnabled = true
                webSettings.javaScriptCanOpenWindowsAutomatically = true
                webSettings.setSupportMultipleWindows(true)
                webSettings.domStorageEnabled = true

                newWebView.addJavascriptInterface(JavascriptBridge(activity), "iflandHandler")
                val dialog = Dialog(activity!!, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
                dialog.setContentView(newWebView)
                val params = dialog.window!!.attributes
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                dialog.window!!.attributes = params
                dialog.show()
                // Back key walks the popup's history first; at its first page it destroys the
                // popup and dismisses the dialog. Back is always consumed, and other keys pass
                // through.
                dialog.setOnKeyListener(object : DialogInterface.OnKeyListener
                {
                    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean
                    {
                        if (keyCode == KeyEvent.KEYCODE_BACK)
                        {
                            if (newWebView.canGoBack())
                            {
                                newWebView.goBack()
                            }
                            else
                            {
                                newWebView.visibility = GONE
                                newWebView.destroy()
                                dialog.dismiss()
                            }
                            return true
                        }
                        return false
                    }
                })
                // PageWebViewClient is inner to this outer view, so progress and error handling in
                // the popup act on the outer view's fields, not on the popup itself.
                newWebView.webViewClient = PageWebViewClient()
                newWebView.webChromeClient = object : WebChromeClient()
                {
                    override fun onCloseWindow(window: WebView)
                    {
                        LogUtil.d(TAG, "newWebView : onCloseWindow")
                        dialog.dismiss()
                        window.destroy()
                    }
                }
                // Downloads in the popup go to an app chooser; if the popup's own URL is the
                // download, the dialog is dismissed because it has no page to show.
                newWebView.setDownloadListener(object : DownloadListener
                {
                    override fun onDownloadStart(url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long)
                    {
                        val i = Intent(Intent.ACTION_VIEW)
                        i.setDataAndType(Uri.parse(url), mimetype)
                        activity!!.startActivity(Intent.createChooser(i, null))
                        if (newWebView.url == url)
                        {
                            dialog.dismiss()
                        }
                    }
                })
                dialog.setOnDismissListener(object : DialogInterface.OnDismissListener
                {
                    override fun onDismiss(dialog: DialogInterface)
                    {
                        LogUtil.d(TAG, "newWebView : onDismiss")
                    }
                })
                // The engine waits for the new view in this transport; sendToTarget completes the
                // window.open call in the opener page.
                val transport = resultMsg.obj as WebView.WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                return true
            }

            // Always returns true, so WebView treats the dialog as handled and waits for
            // ShowJsDialogTask to act on result; the task is posted to the UI thread.
            private fun showJsDialog(title: String, result: JsResult, hasLeftButton: Boolean): Boolean
            {
                if (activity != null && !activity!!.isFinishing)
                {
                    activity!!.runOnUiThread((ShowJsDialogTask(this@IflandWebView, hasLeftButton, title, result)))
                }
                else
                {
                    LogUtil.d(TAG, "showDialog() cannot show dialog...")
                    return true
                }
                return true
            }

            // Confirm gets the extra left button so the user can cancel; alert at 271 shows only
            // one button.
            override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean
            {
                return showJsDialog(message, result, true)
            }

            override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean
            {
                return showJsDialog(message, result, false)
            }

            // Stores the callback for setFileSelectResult; the host activity's result handling for
            // request code 18 must pass the chosen URIs back through that method.
            override fun onShowFileChooser(webView: WebView, filePathCallback_: ValueCallback<Array<Uri>?>, fileChooserParams: FileChooserParams): Boolean
            {
                filePathCallback = filePathCallback_

                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "*/*"
                val acceptTypes = fileChooserParams.acceptTypes
                // Uses the page's accept types when the first one is non-empty; otherwise the
                // chooser is limited to JPEG, PNG and PDF.
                if (acceptTypes.size > 0 && !acceptTypes[0].isEmpty())
                {
                    LogUtil.d(TAG, "getAcceptTypes: " + acceptTypes.toString())
                    i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes)
                }
                else
                {
                    LogUtil.d(TAG, "set extra mime types")
                    val mimeTypes = arrayOf("image/jpg", "image/jpeg", "image/png", "application/pdf")
                    i.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }

                // 파일선택 Action Intent시작 Chosser Intent를 통해 선택지를 사용자가 선택하도록 함.
                activity!!.startActivityForResult(Intent.createChooser(i, null), 18)
                return true
            }
        }
        // Downloads in the main view are handed to any app that can view the URL; a missing
        // handler or bad URL is only logged.
        this.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (!TextUtils.isEmpty(url))
            {
                try
                {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    activity!!.startActivity(intent)
                }
                catch (e: Exception)
                {
                    LogUtil.e(TAG, "onDownloadStart Error - " + e.message)
                }
            }
            else
            {
                LogUtil.d(TAG, "url is null")
            }
        }
    }

    // A null result tells the page the pick was cancelled; clearing the field makes a second call
    // do nothing.
    fun setFileSelectResult(result: Array<Uri>?)
    {
        if (filePathCallback != null)
        {
            filePathCallback!!.onReceiveValue(result)
            filePathCallback = null
        }
    }

    override fun destroy()
    {
        super.destroy()
        LogUtil.e(TAG, "destroy:")
    }

    // Holds no state of its own; it reads and writes the outer view's fields, so each instance
    // acts on the view that created it.
    inner class PageWebViewClient : WebViewClient()
    {
        /** The web view this client serves; read by the deferred error dialog and its listener. */
        @JvmField
        val webView: IflandWebView = this@IflandWebView

        /**
         * Fires for subresources as well as the main page; handleLoadError filters by URL. errCode
         * is the numeric WebView error constant as a string.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError)
        {
            super.onReceivedError(view, request, error)
            LogUtil.e(TAG, "onReceivedError : " + error.errorCode + ", " + request.url.toString())
            handleLoadError(request.url.toString(), error.errorCode.toString() + "")
        }

        /**
         * Example: a missing page reports status 404 and passes errCode "404".
         */
        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse)
        {
            super.onReceivedHttpError(view, request, errorResponse)
            LogUtil.e(TAG, "onReceivedHttpError : " + errorResponse.statusCode + ", " + request.url.toString())
            handleLoadError(request.url.toString(), errorResponse.statusCode.toString() + "")
        }

        /**
         * Returning true keeps the WebView from loading the URL because handleUri already acted on
         * it; other URLs get the default behaviour.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean
        {
            val uri = request.url
            LogUtil.d(TAG, "shouldOverrideUrlLoading :" + uri.toString())
            if (handleUri(uri, uri.toString())) return true
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onLoadResource(view: WebView, url: String)
        {
            super.onLoadResource(view, url)
        }

        private fun handleUri(uri: Uri, url: String): Boolean
        {
            LogUtil.v(TAG, "handleUri : $uri")
            val host = uri.host
            val scheme = uri.scheme
            var targetUri = uri
            if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host))
            {
                targetUri = Uri.parse(scheme + ":" + host)
            }
            when (scheme)
            {
                "jumpvr" -> {
                    return true
                }
                "sms", "mailto" ->
                {
                    val smsIntent = Intent(Intent.ACTION_SENDTO, targetUri)
                    try
                    {
                        activity!!.startActivity(smsIntent)
                    }
                    catch (e: ActivityNotFoundException)
                    {
                        LogUtil.e(TAG, e.toString())
                    }
                    return true
                }
                "tel" ->
                {
                    val callIntent = Intent(Intent.ACTION_DIAL, targetUri)
                    try
                    {
                        activity!!.startActivity(callIntent)
                    }
                    catch (e: ActivityNotFoundException)
                    {
                        LogUtil.e(TAG, e.toString())
                    }
                    return true
                }
            }
            if (url.startsWith("intent://"))
            {
                var intent: Intent? = null
                try
                {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (intent != null)
                    {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        activity!!.startActivity(intent)
                    }
                }
                catch (e: URISyntaxException)
                {
                    e.printStackTrace()
                }
                catch (e: ActivityNotFoundException)
                {
                    val packageName = intent!!.getPackage()
                    if (packageName != null && packageName != "")
                    {
                        activity!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    }
                }
                return true
            }
            else if (url.startsWith("https://play.google.com/store/apps/details?id=") || url.startsWith("market://details?id="))
            {
                val uriData = Uri.parse(url)
                val id = uriData.getQueryParameter("id")
                if (id != null && id != "")
                {
                    activity!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$id")))
                }
                return true
            }
            return false
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?)
        {
            LogUtil.d(TAG, "onPageStarted : $url")
            PerformanceManager.startTrace(PerformanceManager.TraceType.WEB)
            PerformanceManager.putAttribute(PerformanceManager.TraceType.WEB, "fullUrl", url)
            try
            {
                val uri = Uri.parse(url)
                PerformanceManager.putAttribute(PerformanceManager.TraceType.WEB, "host", uri.host)
                PerformanceManager.putAttribute(PerformanceManager.TraceType.WEB, "url", uri.scheme + "://" + uri.authority + uri.path)
            }
            catch (e: Exception)
            {
                LogUtil.e(TAG, e.toString())
            }
            // Hides the web view during load and shows the bar only if loading is still under way
            // 200 ms later, so short loads show no bar.
            if (showProgress && progressBar != null)
            {
                loadingInProgress = true
                visibility = GONE

                // 프로그레스바를 200ms 있다 출력한다.
                // 페이지 로딩이 오래 걸리이면 잠시 PROGRESSBAR 를 출력함.
                postDelayed({
                    // 로딩중이고 웹페이지의 내용이 표시되어 있지 않으면 프로그레스바를 열어준다.
                    if (loadingInProgress && progressBar!!.visibility == GONE)
                    {
                        progressBar!!.visibility = VISIBLE
                    }
                }, 200)
            }
            super.onPageStarted(view, url, favicon)
        }

        /**
         * Shows the page after 500 ms if the bar was visible and immediately otherwise, so a bar
         * that did appear stays up briefly; the trace started in onPageStarted stops here.
         */
        override fun onPageFinished(view: WebView, url: String)
        {
            LogUtil.d(TAG, "onPageFinished :" + view.contentHeight + " : " + view.width + ", " + url)
            if (showProgress && progressBar != null)
            {
                loadingInProgress = false
                postDelayed({
                    // 로딩이 끝났으므로 웹페이지 표시, 프로그레스바 닫기
                    progressBar!!.visibility = GONE
                    this@IflandWebView.visibility = VISIBLE
                }, if (progressBar!!.visibility == VISIBLE) 500 else 0.toLong())
            }
            super.onPageFinished(view, url)
            PerformanceManager.stopTrace(PerformanceManager.TraceType.WEB)
        }

        /**
         * Order matters: progress state is reset first, then offline errors post a dialog and
         * stop, then errors for other URLs are dropped, and only then are analytics and the
         * callback or finish handled.
         */
        fun handleLoadError(loadedUrl: String, errCode: String)
        {
            //로딩 에러 페이지 표시.
            if (showProgress && progressBar != null)
            {
                loadingInProgress = false
                progressBar!!.visibility = GONE
                this@IflandWebView.visibility = VISIBLE
            }
            if (!DeviceUtil.isNetworkConnected(activity!!))
            {
                if (activity != null && !activity!!.isFinishing)
                {
                    if (errorTitle != getContext().getString(R.string.error_alert_title))
                    {
                        LogUtil.d(TAG, "network is not connected. show error dialog")
                        activity!!.runOnUiThread(androidx.activity.l_2(this, 17))
                    }
                }
                return
            }
            if (loadedUrl != this@IflandWebView.loadedUrl) // 이전에 있던 페이지에서 출력된 오류인 경우 무시한다.
                return

            //BEGIN - 로딩 오류시 통계
            try
            {
                // Any exception while building or sending the event is swallowed so that analytics
                // never blocks the error handling below.
                val uri = Uri.parse(loadedUrl)
                val tracker = AnalyticsTracker.getInstance(activity)
                val params = AnalyticsParams()
                params.put("CODE", errCode)
                params.put("HOST", uri.host)
                params.put("URL", uri.scheme + "://" + uri.authority + uri.path)
                params.put("FULL_URL", loadedUrl)
                tracker.trackEvent("ERROR_WEB", params)
            }
            catch (e: Exception)
            {
                //do nothing
            }

            //END - 통계
            if (errorCallback != null)
            { // use error callback
                LogUtil.e(TAG, "error callback")
                ToastManager.getInstance(activity).showToastResource(R.string.error_loading_url)
                errorCallback!!.onError()
            }
            else
            { // default
                // Without a callback, only a CommonWebViewActivity reacts: it gets RESULT_CANCELED
                // with ERROR_CODE and an empty ERROR_MSG, then finishes; other hosts only see the
                // progress reset.
                if (activity is CommonWebViewActivity)
                { //set result(error)
                    ToastManager.getInstance(activity!!).showToastResource(R.string.error_loading_url)
                    val resultIntent = Intent()
                    resultIntent.putExtra("ERROR_CODE", errCode)
                    resultIntent.putExtra("ERROR_MSG", "")
                    activity!!.setResult(Activity.RESULT_CANCELED, resultIntent)
                    activity!!.finish()
                }
            }
        }

    }

    // Methods marked @JavascriptInterface are called from page script on a WebView background
    // thread, not the UI thread, and each acts on the activity given at construction.
    class JavascriptBridge(val activity: Activity?)
    {
        @JavascriptInterface
        fun callbackData(data: String?)
        {
            LogUtil.e(TAG, "callbackData: $data")
            // Casts the activity to AppCompatActivity and passes an empty string when the script
            // sends null.
            NftManager.callbackData(activity as AppCompatActivity, data ?: "")
        }

        @JavascriptInterface
        fun clearCache()
        {
            if (activity == null) return
            activity.runOnUiThread {
                // The WebView cache is shared by the whole application, so a throwaway view
                // created on the UI thread is enough to clear it for every view.
                val webView = WebView(activity)
                webView.clearCache(true)
                webView.destroy()
            }
        }

        @JavascriptInterface
        fun close()
        {
            LogUtil.d(TAG, "close()")
            if (activity == null) return
            activity.finish()
        }

        @JavascriptInterface
        fun makeToast(msg: String?)
        {
            if (!TextUtils.isEmpty(msg))
            {
                if (activity != null)
                {
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Finishes without setting a result; the two-argument overload below is chosen when script
         * passes error details.
         */
        @JavascriptInterface
        fun onBackKeyPressed()
        {
            if (activity == null) return
            activity.finish()
        }

        @JavascriptInterface
        fun openBrowser(url: String?)
        {
            if (!TextUtils.isEmpty(url) && activity != null)
            {
                var decodedUrl: String
                try
                {
                    decodedUrl = URLDecoder.decode(url, "UTF-8")
                }
                catch (e: UnsupportedEncodingException)
                {
                    decodedUrl = URLDecoder.decode(url)
                    e.printStackTrace()
                }
                if (TextUtils.isEmpty(decodedUrl)) return
                val intent = Intent(Intent.ACTION_VIEW)
                try
                {
                    val browserUrl = AppUtils.normalizeUrl(decodedUrl)
                    intent.data = Uri.parse(browserUrl)
                    LogUtil.d(TAG, "openBrowser url : $browserUrl")
                    activity.startActivity(intent)
                }
                catch (e: Exception)
                {
                    LogUtil.e(TAG, e.toString())
                }
            }
        }

        /**
         * Expects {"eventName":..., "parameters":[{"key":..., "value":...}]}; entries with an
         * empty key are skipped, so [{"key":"a","value":"1"},{"key":"","value":"2"}] sends only
         * a=1. Parse failures are caught and printed.
         */
        @JavascriptInterface
        fun sendLogEvent(eventString: String?)
        {
            LogUtil.d(TAG, "sendLogEvent : $eventString")
            try
            {
                val event = AnalyticsParams(eventString)
                val eventName = event.optString("eventName", "")
                val paramArray: AnalyticsParamArray? = event.optParamArray("parameters")
                val params = AnalyticsParams()
                if (paramArray != null)
                {
                    for (i in 0 until paramArray.length())
                    {
                        val item = paramArray.getParams(i)
                        val key = item.optString("key", "")
                        if (key != null && !key.isEmpty())
                        {
                            params.put(key, item.optString("value", ""))
                        }
                    }
                }
                LogUtil.d(TAG, "sendLogEvent eventName[" + eventName + "] parameters[" + params.toString() + "]")
                AnalyticsTracker.getInstance(activity).trackEvent(eventName, params)
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }
        }

        /**
         * Only logs; the auth result does not reach the activity.
         */
        @JavascriptInterface
        fun setAuthResult(resultCode: Int, data: String?)
        {
            LogUtil.d(TAG, "setAuthResult() resultCode: $resultCode, data: $data")
        }

        /**
         * close() finishes the activity, but the method carries on to open LinkCheckActivity.
         * "POINT_SHOP" links to that page with clickPath=MISSION, and any other value, null
         * included, links to COSTUME_MARKET with topMenuNo=2.
         */
        @JavascriptInterface
        fun setPageMove(close: Boolean, page: String?, subPage: String?)
        {
            LogUtil.d(TAG, "[JUMPVRM-6725] setPageMove() :: close: " + close + "page: " + page + "subPage: " + subPage)
            if (close)
            {
                close()
            }
            val link = if (page != "POINT_SHOP") "jumpvr://jumpvr_host?page=COSTUME_MARKET&topMenuNo=2"
            else "jumpvr://jumpvr_host?page=" + page + "&clickPath=MISSION"
            val intent = Intent(activity, LinkCheckActivity::class.java)
            intent.data = Uri.parse(link)
            activity!!.startActivity(intent)
        }

        /**
         * Status 200 maps to RESULT_OK and every other code to RESULT_CANCELED; the activity is
         * not finished here.
         */
        @JavascriptInterface
        fun setParentAuthResult(resultCode: Int, data: String?)
        {
            LogUtil.d(TAG, "setParentAuthResult() resultCode: $resultCode, data: $data")
            val intent = Intent()
            intent.putExtra("resultCode", resultCode)
            intent.putExtra("data", data)
            activity!!.setResult(if (resultCode == 200) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
        }

        /**
         * Each non-empty part is put after a newline, so title "T", empty body and url "U" give
         * "\nT\nU"; the chooser gets an empty title.
         */
        @JavascriptInterface
        fun share(title: String, body: String, url: String)
        {
            var text = if (title.length > 0) "" + "\n" + title else ""
            if (body.length > 0)
            {
                text = text + "\n" + body
            }
            val shareText = if (url.length > 0) text + "\n" + url else text
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, shareText)
            val chooser = Intent.createChooser(intent, "")
            activity!!.startActivity(chooser)
        }

        /**
         * Sets RESULT_OK with the error extras only when both strings are non-empty; otherwise it
         * finishes and leaves any result set earlier.
         */
        @JavascriptInterface
        fun onBackKeyPressed(errorCode: String?, errorMsg: String?)
        {
            if (activity == null) return
            if (!TextUtils.isEmpty(errorCode) && !TextUtils.isEmpty(errorMsg))
            {
                val intent = Intent()
                intent.putExtra("ERROR_CODE", errorCode)
                intent.putExtra("ERROR_MSG", errorMsg)
                activity.setResult(Activity.RESULT_OK, intent)
            }
            activity.finish()
        }

        companion object
        {
            private const val TAG = "WebViewJavaScriptInterface"
        }
    }

    companion object
    {
        private const val TAG = "IflandWebView"
        const val DEFAULT_VALUE = 0
    }
}
