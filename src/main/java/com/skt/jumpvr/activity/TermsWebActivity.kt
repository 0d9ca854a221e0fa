/*
 * Hosts a terms-agreement web page in a WebView and turns the page's agreement result into a
 * member SNS login request. onCreate sets up the WebView and builds the page URL from the intent's
 * URL plus encoded required-term numbers, web token, zone, language and time zone. The page calls
 * back through JsBridge. Its setAgreeTermsList builds a RequestMemberSnsLogin and passes it to the
 * view model, whose snsLoginResult LiveData drives handleMemberSnsLogin. On success the session is
 * updated, the room-meetup language list is fetched, and onMemberSnsLoginResult picks the next
 * screen. A failed login, or a back press with no WebView history left, returns to
 * LoginSelectActivity, while TermsWebViewClient and TermsWebChromeClient route special URLs,
 * popups and script dialogs.
 */
package com.skt.jumpvr.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.WebContentBinding
import app.prefs.SessionManager
import analytics.AnalyticsParams
import org.json.JSONArray as JsonArray
import com.google.gson.reflect.TypeToken
import com.skt.JumpVrApplication
import com.skt.jumpvr.R
import com.skt.jumpvr.constant.CommonConstant
import com.skt.jumpvr.dialog.ConfirmDialog2
import com.skt.jumpvr.model.dataset.IfmeCard
import com.skt.jumpvr.model.dataset.MemberSnsLogin
import com.skt.jumpvr.model.dataset.request.RequestMemberSnsLogin
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.RoomMeetupRepository
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.AppPreferences
import com.skt.jumpvr.util.DeviceUtil
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.PerformanceManager
import com.skt.jumpvr.util.StringUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.viewmodel.TermsWebViewModel
import login.SocialLoginManager
import java.io.File
import java.net.URISyntaxException
import java.net.URLEncoder
import java.util.TimeZone

/**
 * binding is read by the companion's processBackPressed, so it must be assigned in onCreate before
 * any back press or login result can arrive.
 */
class TermsWebActivity : BaseActivity() {
    lateinit var binding: WebContentBinding
    private lateinit var viewModel: TermsWebViewModel
    private var webUrl: String? = null
    /**
     * Holds at most one network error dialog: showErrorPopup dismisses the current one before
     * creating the next, and onDestroy dismisses whatever is left so it does not outlive the
     * window.
     */
    var errorDialog: ConfirmDialog2? = null

    /**
     * Enabled from creation, so it takes every system back press; passing true lets the WebView
     * step back through its own history before the screen is left.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            processBackPressed(this@TermsWebActivity, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogUtil.logDebug(TAG, "onCreate")
        super.onCreate(savedInstanceState)

        LogUtil.logDebug(TAG, "initView")
        // Assigned before the observer and back callback are registered, because both paths
        // dereference binding.webContent.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_web)
        viewModel = ViewModelProvider(this)[TermsWebViewModel::class.java]

        // 백버튼 처리
        onBackPressedDispatcher.addCallback(this, backPressCallback)

        LogUtil.logDebug(TAG, "initObserve")
        // Bound to this activity's lifecycle, so results are delivered only while it is started;
        // every result goes to handleMemberSnsLogin, which either ends on LoginSelectActivity or
        // continues the login.
        viewModel.snsLoginResult.observe(this) { result ->
            handleMemberSnsLogin(result)
        }

        LogUtil.logDebug(TAG, "initWebView")

        binding.webContent.settings.apply {
            // Keeps the WebView's default agent string and appends a fixed app tag and version
            // after it.
            userAgentString = binding.webContent.settings.userAgentString + " ifland/" + "4.2.2.1060"
            javaScriptEnabled = true
            // With multiple windows and automatic script windows both on, window.open from the
            // page arrives at TermsWebChromeClient.onCreateWindow instead of replacing the current
            // page.
            setSupportMultipleWindows(true)                         // 팝업 여부
            setJavaScriptCanOpenWindowsAutomatically(true)
            setGeolocationEnabled(true)                             // 위치 기능 여부
            setUseWideViewPort(true)                                // wide view port 여부
            setLoadWithOverviewMode(true)                           // wide view port 모드 설정 여부
            builtInZoomControls = true                              // 줌 기능 여부 (setDisplayZoomControls 와 같이 쓰일 수 있다)
            setDomStorageEnabled(true)                              // 로컬 스토리지 및 세션 스토리지 기능 설정 여부
            cacheMode = WebSettings.LOAD_DEFAULT                    // 캐시 타입
            // Plain-http subresources on an https page are blocked, and such blocked loads can
            // surface through the error callbacks of TermsWebViewClient.
            setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
            displayZoomControls = false                             // 줌 기능 컨트롤 여부 (builtInZoomControls 와 같이 쓰일 때만 작동한다)
            setTextZoom(100)                                        // 폰트 사이즈 설정
        }

        binding.webContent.apply {
            isVerticalScrollBarEnabled = false
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // Cookie 관련 처리
            val cookieManager = CookieManager.getInstance()
            // CookieManager is a process-wide singleton, so accepting cookies here applies to
            // every WebView in the app; third-party cookies are enabled only for this WebView.
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(this, true)

            WebView.setWebContentsDebuggingEnabled(false)

            // 자바스크립트 인터페이스 생성
            addJavascriptInterface(JsBridge(this@TermsWebActivity), "iflandHandler")
            // The bridge added above is visible to page script under the given name; only its
            // @JavascriptInterface methods are callable, and WebView runs them on a background
            // thread rather than the main thread.
            setBackgroundColor(Color.TRANSPARENT)
            // Both clients keep the activity so they can call its private showErrorPopup and start
            // other activities.
            webViewClient = TermsWebViewClient(this@TermsWebActivity)
            webChromeClient = TermsWebChromeClient(this@TermsWebActivity)
        }

        LogUtil.logDebug(TAG, "startWeb")
        // 웹에 전달할 데이터 조합
        val webToken = SocialLoginManager.getInstance().webToken
        // These values, with the web token, become query parameters of the terms page.
        val connZonCd = SessionManager.getInstance(this).zoneCountryCode
        val langCd = SessionManager.getInstance(this).languageTag
        val timeZone = TimeZone.getDefault().id

        webUrl = intent.extras?.getString("param_webview_url")

        // Joins each required term's termsNo with commas: terms 3, 7 and 12 fold to "3,7,12," and
        // dropLast removes the trailing comma to give "3,7,12". An empty list folds to "" and
        // stays "". A null manager or list yields null.
        val requiredTerms = SocialLoginManager.getInstance()?.requiredTerms?.let { terms ->
            terms.fold("") { acc, t -> acc + t.termsNo + ',' }.let {
                it.dropLast(1)
            }
        }

        // The page loads only when requiredTerms is non-null; an empty string still loads. When it
        // is null nothing is loaded and only the back press leaves the screen.
        requiredTerms?.let {
            LogUtil.logDebug(
                TAG,
                "webviewUrl[$webUrl] requiredTerms[$requiredTerms] webToken[***] connZonCd[$connZonCd] langCd[$langCd] timeZone[$timeZone]"
            )

            // Each value is encoded on its own so separators cannot split the query: "3,7" becomes
            // "3%2C7" and a zone id such as "Asia/Seoul" becomes "Asia%2FSeoul".
            val encodedRequiredTerms = encodeParam(it)
            val encodedWebToken = encodeParam(webToken)
            val encodedConnZonCd = encodeParam(connZonCd)
            val encodedLangCd = encodeParam(langCd)
            val encodedTimeZone = encodeParam(timeZone)
            LogUtil.logDebug(
                TAG,
                "encoded parameter requiredTerms[$encodedRequiredTerms] webToken[***] connZonCd[$encodedConnZonCd] langCd[$encodedLangCd] timeZone[$encodedTimeZone]"
            )

            val url = "$webUrl?requiredTerms=$encodedRequiredTerms&webToken=$encodedWebToken&connZonCd=$encodedConnZonCd&langCd=$encodedLangCd&timeZone=$encodedTimeZone&deviceType=mobile"
            // The token travels in the query, so the logged copy swaps its encoded form for ***
            // before writing.
            LogUtil.logDebug(TAG, "URL[${url.replace("webToken=$encodedWebToken", "webToken=***")}]")

            AnalyticsTracker.getInstance(this).trackEvent("VIEW_LOGIN_AGREE", null)

            binding.webContent.loadUrl(url)
        }

        // From API 30 the status bar is shown through the insets controller. Older versions use
        // the systemUiVisibility flags to lay out behind the status bar, while fitsSystemWindows
        // keeps content padded below it.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerCompat(window, window.decorView).show(androidx.core.view.WindowInsetsCompat.Type.statusBars())
            window.decorView.setFitsSystemWindows(true)
        } else {
            window.decorView.setFitsSystemWindows(true)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun onDestroy() {
        LogUtil.logDebug(TAG, "onDestroy")
        super.onDestroy()

        LogUtil.logDebug(TAG, "onDestroy errorDialog[" + this + "]")
        // Dismissing here prevents a leaked-window error when the activity is destroyed with the
        // dialog still open.
        errorDialog?.dismiss()
    }

    private fun showErrorPopup() {
        LogUtil.logDebug(TAG, "showErrorPopup")
        // Showing a dialog on a finishing or destroyed activity fails, so the check comes first;
        // runOnUiThread lets any thread call this.
        if (!isDestroyed && !isFinishing) {
            runOnUiThread {
                errorDialog?.dismiss()
                errorDialog = ConfirmDialog2(this, getString(R.string.lbl_network_error), "", getString(R.string.ok)).apply { show() }
            }
        }
    }

    /**
     * Any status other than 200 calls processBackPressed with false, which skips WebView history
     * and always returns to LoginSelectActivity.
     */
    private fun handleMemberSnsLogin(response: RetrofitResponse<MemberSnsLogin>) {
        LogUtil.logDebug(TAG, "memberSnsLogin[$response]")
        if (response.status != 200) {
            LogUtil.logDebug(TAG, "memberSnsLogin : fail")
            processBackPressed(this, false)
            return
        }

        // Sent only on success and before the session is updated with the returned login info.
        sendBroadcast(Intent("finish_login_activity"))

        SessionManager.getInstance(this).updateLogin(response.data.loginInfo)

        // Wrapping the last step lets both the success and error callbacks of the language-list
        // request run it exactly once. A failed or non-200 language fetch is logged but never
        // blocks login completion.
        val runner = Runnable { onMemberSnsLoginResult(this, response) }
        RoomMeetupRepository.getInstance()
            .getRoomMeetupLangList(this)
            .subscribe(
                { respData ->
                    if (respData.status == 200) {
                        LogUtil.logError(TAG, "requestRoomMeetupLangList:next")
                        RoomMeetupRepository.getInstance().updateLangs(respData.data.useLangList)
                    } else {
                        LogUtil.logError(TAG, "requestRoomMeetupLangList:error")
                    }

                    runner.run()
                }, {
                    LogUtil.logErrorWithThrowable(TAG, "requestRoomMeetupLangList", it)
                    runner.run()
                }
            )
    }

    /**
     * URLEncoder uses form encoding, which turns spaces into '+'. Replacing it gives "%20", so "en
     * US" becomes "en%20US". A literal '+' in the input is already encoded as "%2B", so only
     * spaces are affected.
     */
    private fun encodeParam(param: String): String =
        URLEncoder.encode(param, "UTF-8").replace("+", "%20")

    /**
     * Holds the activity strongly so bridge calls can reach its view model and analytics.
     */
    class JsBridge(
        private val activity: TermsWebActivity
    ) {
        // Called by page script when the user confirms the terms. A non-200 result code or null
        // data returns early, and the page stays as it is.
        @JavascriptInterface
        fun setAgreeTermsList(resultCode: Int, data: String?) {
            LogUtil.logDebug(TAG, "setAgreeTermsList resultCode[$resultCode], data[$data]")
            if (resultCode != 200 || data == null) return

            LogUtil.logDebug(TAG, "processAgreeTerms[$data]")

            try {
                // data must be a JSON array of objects. Bad JSON or a non-object element throws,
                // the catch below swallows it, and no login request is sent.
                val agreeTerms = JsonArray(data)

                val requestData = RequestMemberSnsLogin()
                val sessionManager = SessionManager.getInstance(JumpVrApplication.instance)
                val socialLoginManager = SocialLoginManager.getInstance()

                AnalyticsTracker.getInstance(activity).trackEvent(
                    "TAP_LOGIN_AGREE_OK",
                    AnalyticsParams().apply { put("EXCHANGE_YN", "N") }
                )

                requestData.setIdToken(socialLoginManager.info)
                requestData.setSnsTypeCd(socialLoginManager.platformName)
                requestData.setUserDevice(Build.MODEL)
                requestData.setUserOs(0)
                requestData.setAuthType(2)
                requestData.setDeviceOsVer("android/" + Build.VERSION.RELEASE)
                requestData.setPlatformType(6)
                requestData.setPushToken(AppPreferences.getPushToken())
                // Uses the menu data's connZoneCd when it is non-null and non-empty; otherwise it
                // falls back to the session's zoneCountryCode.
                requestData.setConnZonCd = if (sessionManager.menuData.connZoneCd != null
                    && sessionManager.menuData.connZoneCd.isNotEmpty()
                ) {
                    sessionManager.menuData.connZoneCd
                } else {
                    sessionManager.zoneCountryCode
                }

                // Each element adds one pair, with missing fields defaulting to 0 and "". For
                // example, [{"termsNo":3,"agreeYn":"Y"}] adds (3, "Y").
                for (i in 0 until agreeTerms.length()) {
                    agreeTerms.getJSONObject(i).apply {
                        requestData.addAgreeTermsList(optInt("termsNo", 0), optString("agreeYn", ""))
                    }
                }

                LogUtil.logDebug(TAG, "processAgreeTerms requestData[$requestData]")
                // Runs on the bridge thread. The outcome comes back through the snsLoginResult
                // observer set up in onCreate, not through this call.
                activity.viewModel.requestMemberSnsLogin(activity, requestData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Script-facing analytics hook, annotated unused because only the page calls it.
        @Suppress("unused")
        @JavascriptInterface
        fun sendLogEvent(eventString: String) {
            LogUtil.logDebug(TAG, "sendLogEvent[$eventString]")
            LogUtil.logDebug(TAG, "sendLogEvent[$eventString]")

            try {
                // Reads eventName and a parameters array of key/value items, skipping items whose
                // key is null or empty.
                // {"eventName":"X","parameters":[{"key":"a","value":"1"},{"key":"","value":"2"}]}
                // tracks X with only a=1. A parse failure is caught and no event is tracked.
                val data = AnalyticsParams(eventString)
                val eventName = data.getString("eventName", "")
                val parameters = data.optParamArray("parameters")
                val params = AnalyticsParams()
                parameters?.let {
                    for (i in 0 until it.length()) {
                        val parameter = it.getParams(i)
                        val paramName = parameter.getString("key", "")
                        if (paramName.isNullOrEmpty()) {
                            continue
                        }

                        val paramValue = parameter.getString("value", "")
                        params.put(paramName, paramValue)
                    }
                }

                LogUtil.logDebug(TAG, "sendLogEvent eventName[$eventName] parameters[$params]")
                AnalyticsTracker.getInstance(activity).trackEvent(eventName, params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Lets page script show a native toast; it is called on the bridge thread like the other
        // bridge methods.
        @Suppress("unused")
        @JavascriptInterface
        fun showToastFromWebview(message: String) {
            LogUtil.logDebug(TAG, "showToastFromWebview[$message]")
            ToastManager.getInstance(activity).showToastDelayed(message)
        }
    }

    class TermsWebViewClient(
        private val activity: TermsWebActivity
    ) : WebViewClient() {

        /**
         * Both overloads send the URL to handleUrl. Returning true means the URL was handled and
         * the WebView does not load it.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            if (handleUrl(request.url)) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }

        /**
         * Legacy string overload. An exception while parsing or handling is swallowed and the URL
         * is treated as not handled, so the WebView loads it normally.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            var isOverrideUrlLoading = false

            try {
                isOverrideUrlLoading = handleUrl(Uri.parse(url))
            } catch (e: Exception) { }

            if (isOverrideUrlLoading) {
                return true
            }

            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun onLoadResource(view: WebView, url: String) {
            super.onLoadResource(view, url)
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }

        /**
         * This callback, its request-based overload and the HTTP-error callback all go through the
         * private showErrorPopup below. That method shows the dialog only when the device reports
         * no network, so HTTP errors while online are ignored.
         */
        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            showErrorPopup()
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            showErrorPopup()
        }

        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            showErrorPopup()
        }

        /**
         * Forwards to the activity's private showErrorPopup, which a nested class may call in
         * Kotlin.
         */
        private fun showErrorPopup() {
            if (!DeviceUtil.isNetworkConnected(activity)) {
                activity.showErrorPopup()
            }
        }

        /**
         * Returns true when the URL was consumed here, either by opening another app or by
         * dropping it on purpose.
         */
        private fun handleUrl(uri: Uri?): Boolean {
            if (uri == null) return false

            val host = uri.host
            val scheme = uri.scheme
            val url = uri.toString()

            val target: Uri = if (!TextUtils.isEmpty(scheme) && !TextUtils.isEmpty(host)) {
                Uri.parse("$scheme:$host")
            } else {
                uri
            }

            scheme?.let {
                // The jumpvr scheme is swallowed without navigating. tel opens the dialer with
                // ACTION_DIAL, which needs no call permission, and sms and mailto go to
                // ACTION_SENDTO.
                when (scheme) {
                    "jumpvr" -> {
                        return true
                    }

                    "tel" -> {
                        activity.startActivity(Intent(Intent.ACTION_DIAL, target))
                        return true
                    }

                    "sms", "mailto" -> {
                        activity.startActivity(Intent(Intent.ACTION_SENDTO, target))
                        return true
                    }
                }
            }

            if (url.startsWith("intent://")) {
                var intent: Intent? = null

                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    if (intent != null) {
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        activity.startActivity(intent)
                    }
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                } catch (e: ActivityNotFoundException) {
                    @Suppress("KotlinConstantConditions") val packageName = intent!!.getPackage()
                    if (!packageName.isNullOrEmpty()) {
                        try {
                            activity.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=$packageName")
                                )
                            )
                        } catch (e2: ActivityNotFoundException) {
                            e2.printStackTrace()
                        }
                    }
                }

                return true
            } else if (url.startsWith("https://play.google.com/store/apps/details?id=") || url.startsWith(
                    "market://details?id="
                )
            ) {
                val url = Uri.parse(url)
                val packageName = url.getQueryParameter("id")

                if (packageName == null || packageName == "") {
                    return true
                }

                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                    )
                )

                return true
            }

            // Every other URL returns false so the WebView loads it itself.
            return false
        }
    }

    class TermsWebChromeClient(
        val activity: TermsWebActivity
    ) : WebChromeClient() {

        /**
         * Creates a new WebView inside a fullscreen dialog and gives it to the requesting page
         * through the WebViewTransport carried in resultMsg. The transport must be filled before
         * sendToTarget so the page loads into the new view, and returning true reports that a
         * window was created.
         */
        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreateWindow(
            view: WebView,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            val webView = WebView(activity).apply {
                settings.javaScriptEnabled = true
            }

            val dialog = Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen).apply {
                setContentView(webView)

                val layoutParams = window!!.attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

                window!!.attributes = layoutParams

                show()
            }

            // Popup clients close the dialog on window.close, and a download inside the popup
            // opens the URL in an external viewer before dismissing the dialog.
            webView.apply {
                webChromeClient = PopupChromeClient(dialog)
                webViewClient = PopupWebViewClient()

                setDownloadListener { url, _, _, _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    dialog.dismiss()
                }
            }

            val transport = resultMsg.obj as WebView.WebViewTransport
            transport.webView = webView
            resultMsg.sendToTarget()

            return true
        }

        /**
         * Returning true tells the WebView this alert is handled here; while the activity is
         * finishing no dialog is shown.
         */
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            if (!activity.isFinishing) {
                AlertDialog.Builder(view.context)
                    .setTitle("메세지")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                    .setCancelable(true)
                    .create()
                    .show()
                result.cancel()
            }

            return true
        }

        /**
         * OK confirms, while the Cancel button, back or tapping outside cancels, so the page's
         * confirm() gets true or false. No dialog is shown while the activity is finishing.
         */
        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            if (!activity.isFinishing) {
                AlertDialog.Builder(view.context)
                    .setTitle("메세지")
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok) { _, _ -> result.confirm() }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> result.cancel() }
                    .setOnCancelListener { result.cancel() }
                    .create()
                    .show()
            }

            return true
        }

        /**
         * Every origin that asks for location is granted for this request only; false for retain
         * means the grant is not remembered.
         */
        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            callback.invoke(origin, true, false)
        }

        /**
         * Closes the hosting dialog when the popup page calls window.close().
         */
        class PopupChromeClient(private val dialog: Dialog) : WebChromeClient() {
            override fun onCloseWindow(window: WebView) {
                dialog.dismiss()
            }
        }

        /**
         * Returning false keeps every navigation inside the popup WebView and bypasses handleUrl.
         */
        class PopupWebViewClient : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }
        }
    }

    companion object {
        const val TAG = "TermsWebActivity"

        /**
         * 백버튼 처리 공통 로직
         */
        fun processBackPressed(
            activity: TermsWebActivity,
            checkCanGoBack: Boolean
        ) {
            // checkCanGoBack is true for the system back press and false after a failed login.
            // When it is false, or the WebView has no history, the stored auto-login platform is
            // reset to empty, LoginSelectActivity starts and this activity finishes.
            LogUtil.logDebug(
                TAG, "processBackPressed checkCanGoBack[$checkCanGoBack] canGoBack[${activity.binding.webContent.canGoBack()}]"
            )

            if (checkCanGoBack && activity.binding.webContent.canGoBack()) {
                LogUtil.logDebug(TAG, "processBackPressed goBack")
                activity.binding.webContent.goBack()
            } else {
                LogUtil.logDebug(TAG, "processBackPressed start LoginSelectActivity and finish")

                // Start Activity
                AppPreferences.setAutoLoginPlatform("")
                activity.startActivity(
                    Intent(
                        activity,
                        LoginSelectActivity::class.java
                    )
                )

                // Finish Activity
                activity.finish()
            }
        }

        /**
         * 로그인 하여 정보를 받은 후 이후 처리
         */
        fun onMemberSnsLoginResult(
            activity: TermsWebActivity,
            response: RetrofitResponse<MemberSnsLogin>
        ) {
            // needUpdate decides whether the avatar must be captured again before reaching the
            // main screen.
            var needUpdate = false

            val avatarInfo = response.data.loginInfo

            LogUtil.logDebug(
                TAG,
                String.format(
                    "moveCheckAvatar get avatar lstChgDttm=%s localLstChgDttm=%s hasavatar=%s",
                    avatarInfo.lstChgDttm,
                    AppPreferences.getLastChangeDttm(),
                    avatarInfo.hasAvatar
                )
            )

            // A null server timestamp becomes "", and it is compared with the stored local value
            // by string equality.
            val serverTime = if (avatarInfo.lstChgDttm != null) avatarInfo.lstChgDttm else ""
            val clientTime = AppPreferences.getLastChangeDttm()

            LogUtil.logDebug(
                TAG,
                String.format(
                    "check force avatar sync serverTime %s, clientTime %s",
                    serverTime,
                    clientTime
                )
            )

            // Times that differ force an update. Matching times with the preset flag set skip the
            // check. Otherwise the stored motion-image JSON decides: blank forces an update, and
            // so does any count below 6 of capture files that exist.
            if (clientTime == serverTime) {
                if (AppPreferences.preferences.getBoolean("avatar_is_preset", false)) {
                    LogUtil.logDebug(TAG, "check force avatar sync avatar is preset avatar ")
                } else {
                    val json = AppPreferences.getAvatarMotionImage()
                    if (StringUtil.isBlank(json)) {
                        needUpdate = true
                    } else {
                        val list = JsonHelper.fromJson(
                            json,
                            object : TypeToken<ArrayList<IfmeCard?>?>() {}.type
                        ) as ArrayList<*>
                        var existCount = 0
                        for (card in list) {
                            // Null or non-IfmeCard entries are skipped. For example, seven cards
                            // with only five capture files on disk give existCount 5, which is
                            // below 6, so needUpdate becomes true.
                            if (card is IfmeCard) {
                                val captureFile = card.captureImagePath?.let { File(it) }
                                if (captureFile != null && captureFile.exists()) {
                                    existCount++
                                }
                            }
                        }
                        if (existCount < 6) {
                            LogUtil.logWarning(TAG, "check force avatar sync motion capture image error")
                            needUpdate = true
                        }
                    }
                }
            } else {
                needUpdate = true
            }

            LogUtil.logDebug(TAG, "moveCheckAvatar needUpdate = $needUpdate")

            // Login completion is reported before any navigation, whichever screen is chosen next.
            JumpVrApplication.onLoginCompleted()
            // Without an avatar, AvatarPresetActivity opens whatever needUpdate says. With one,
            // MainActivity opens, carrying the capture-avatar extras only when needUpdate is true.
            // This activity finishes in every branch.
            if (!avatarInfo.hasAvatar) {
                PerformanceManager.putAttribute(
                    PerformanceManager.TraceType.APP_START,
                    "userType",
                    "avatarPreset"
                )
                LogUtil.logDebug(TAG, "login avatar process GO TO AVATAR PRESET")
                val intent = Intent(activity, AvatarPresetActivity::class.java)
                activity.startActivity(intent)
            } else {
                if (needUpdate) {
                    PerformanceManager.putAttribute(
                        PerformanceManager.TraceType.APP_START,
                        "userType",
                        "captureAvatar"
                    )

                    LogUtil.logDebug(TAG, "login avatar process MAKE NEW FILES")
                    val intent = Intent(activity, MainActivity::class.java)
                    intent.putExtra(
                        "UNITY_MESSAGE",
                        "N2U_REQ_ApplicationController_CaptureAvatar"
                    )
                    intent.putExtra(
                        "UNITY_DATA",
                        ""
                    )
                    intent.putExtra(
                        "UNITY_LOADING_TYPE",
                        CommonConstant.LoadingType.AVATAR
                    )
                    intent.putExtra(
                        "RESET_HOME_FRAGMENT_REFRESH_TIME",
                        true
                    )
                    activity.startActivity(intent)
                    // Disables the transition animation for this launch only.
                    activity.overridePendingTransition(0, 0)
                } else {
                    LogUtil.logDebug(TAG, "login avatar process GO TO MAIN")
                    val intent = Intent(activity, MainActivity::class.java)
                    activity.startActivity(intent)
                }
            }

            // Finish Activity
            activity.finish()
        }
    }
}
