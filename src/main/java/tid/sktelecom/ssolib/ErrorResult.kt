/*
 * Gathers the details of a failed SSO request and turns them into an ErrorList for sending through
 * TidAppEvents. The constructor captures the app name, app key, browser package and SDK version,
 * and the setters add request, login, exception and SDK details. buildErrorList merges these with
 * device, network, app-version and stack-trace data through a TidAppEvents.EventBuilder.
 * ErrorReporter runs the usual sequence: it sets the SDK params from SSOInterface, the exception
 * and the message, then builds and sends the list. buildErrorList applies non-null assertions to
 * the builder's SDK id and name, so their values must be present before it runs.
 */
package tid.sktelecom.ssolib

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.webkit.WebView

import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.DeviceInfo
import com.skt.tid.common.TidAppEvents
import com.skt.tid.common.data.ErrorList
import com.skt.tid.common.data.Optional
import com.skt.tid.common.data.SdkInfo
import com.skt.tid.common.data.VersionInfo

import java.io.PrintWriter
import java.io.StringWriter

import tid.sktelecom.ssolib.common.DefaultConstants
import tid.sktelecom.ssolib.common.DeviceInfo2
import tid.sktelecom.ssolib.customtabs.BrowserInfo

class ErrorResult(appName: String?, appKey: String?) {
    private var appName: String? = null
    private var appKey: String? = null
    private var browserPkgName: String? = null
    private var sdkVersion: String? = null
    private var sdkId: String? = null
    private var sdkName: String? = null
    private var sdkEnabled = false
    private var sdkSecure = false
    private var loginId: String? = null
    private var accessTokenInfo: String? = null
    private var requestURI: String? = null
    private var requestData: String? = null
    private var exception: Throwable? = null

    /**
     * Without an SSOInterface context this only logs an error, and every field stays null,
     * including the passed app name and key; buildErrorList then sends "" for the name, key and
     * SDK version.
     */
    init {
        if (SSOInterface.getContext() == null) {
            Log.e("SSOErrorResult", "SSOInterface context is null.")
        } else {
            this.appName = appName
            this.appKey = appKey
            browserPkgName = BrowserInfo.getPackageNameToUse(SSOInterface.getContext())
            sdkVersion = DefaultConstants.SDK_VERSION
        }
    }

    fun setRequestData(request: String?) {
        requestData = request
    }

    fun setLoginId(loginId: String?) {
        this.loginId = loginId
    }

    fun setRequestURI(uri: String?) {
        requestURI = uri
    }

    fun setException(e: Throwable?) {
        exception = e
    }

    /**
     * Returns the URI from the most recent setRequestURI call, or null if it was never called.
     */
    val lastRequestURI: String?
        get() = requestURI

    fun setSdkParams(
        sdkId: String?,
        sdkName: String?,
        sdkEnabled: Boolean,
        sdkSecure: Boolean,
        accessTokenInfo: String?
    ) {
        this.sdkId = sdkId
        this.sdkName = sdkName
        this.sdkEnabled = sdkEnabled
        this.sdkSecure = sdkSecure
        this.accessTokenInfo = accessTokenInfo
    }

    val lastException: Throwable?
        get() = exception

    /**
     * The context must not be null, since the builder call asserts it with !!; the device id,
     * however, comes from SSOInterface's context, and if none can be created a fixed message is
     * sent in its place.
     */
    fun buildErrorList(context: Context?): ErrorList {
        val deviceId =
            DeviceInfo2.getOrCreateDeviceId(SSOInterface.getContext(), false) ?: "deviceId not created."
        val fidoKey = DeviceInfo.getDeviceInfo().getDeviceID()

        val appEventBuilder =
            TidAppEvents.EventBuilder(
                context!!,
                appName ?: "",
                appKey ?: ""
            )
        // Each optional value is copied only when the builder's hasValue accepts it; otherwise the
        // builder keeps its own value.
        if (appEventBuilder.hasValue(sdkId)) {
            appEventBuilder.sdkId = sdkId
        }
        if (appEventBuilder.hasValue(sdkName)) {
            appEventBuilder.sdkName = sdkName
        }
        appEventBuilder.sdkEnabled = sdkEnabled
        appEventBuilder.sdkSecure = sdkSecure
        appEventBuilder.sdkVersion = sdkVersion ?: ""
        appEventBuilder.deviceId = deviceId

        if (exception != null) {
            appEventBuilder.throwable = exception
        }
        if (appEventBuilder.hasValue(loginId)) {
            appEventBuilder.loginId = loginId
        }
        if (appEventBuilder.hasValue(requestURI)) {
            appEventBuilder.requestURI = requestURI
        }
        if (appEventBuilder.hasValue(requestData)) {
            appEventBuilder.requestData = requestData
        }
        if (appEventBuilder.hasValue(accessTokenInfo)) {
            appEventBuilder.accessTokenInfo = accessTokenInfo
        }
        if (appEventBuilder.hasValue(fidoKey)) {
            appEventBuilder.fidoDeviceId = fidoKey
        }

        // "N" stands for no known browser package; the system WebView version is reported instead
        appEventBuilder.browserPkgName =
            if (appEventBuilder.hasValue(browserPkgName)) browserPkgName ?: "" else "N"
        // With "N" the version is read from the system WebView package, or "" if there is none.
        // Otherwise the named browser package is looked up, which throws NameNotFoundException if
        // it is not installed, and the !! throws if it has no versionName.
        appEventBuilder.inAppBrowserVer =
            if (appEventBuilder.browserPkgName == "N") {
                val currentWebViewPackage: PackageInfo? = WebView.getCurrentWebViewPackage()
                currentWebViewPackage?.versionName ?: ""
            } else {
                appEventBuilder.context.packageManager.getPackageInfo(appEventBuilder.browserPkgName, 0).versionName!!
            }

        val error = com.skt.tid.common.data.Error(appEventBuilder.errorCode, appEventBuilder.errorType)
        val builderContext = appEventBuilder.context
        // Pairs the host app's own version name with the SDK version string.
        val versionInfo =
            VersionInfo(builderContext.packageManager.getPackageInfo(builderContext.packageName, 0).versionName!!, appEventBuilder.sdkVersion)
        val sdkInfo = SdkInfo(
            appEventBuilder.sdkId!!,
            appEventBuilder.sdkName!!,
            appEventBuilder.sdkEnabled!!,
            appEventBuilder.sdkSecure!!
        )

        val connectivityManager =
            builderContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // Order matters: VPN is tested first, so a VPN running over Wi-Fi is reported as "vpn". No
        // active network gives null capabilities, and transports that are not listed give "else".
        val networkType = when {
            capabilities == null -> null
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "else"
        }
        // A null network type is sent as "".
        val deviceInfo = com.skt.tid.common.data.DeviceInfo(
            appEventBuilder.deviceId,
            if (networkType.isNullOrEmpty()) "" else networkType
        )

        val optional = Optional()
        val throwable = appEventBuilder.throwable
        if (throwable != null) {
            // The trace is trimmed and split on newlines, and at most lineLimit lines are kept.
            // They are appended without a separator: with a limit of 3 and a 10-line trace, the
            // first 3 lines are joined into one string. A limit of zero or less gives "".
            val lineLimit = appEventBuilder.maxStackTraceLines
            val stackTrace = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
            // Only the first lines of the stack trace are reported
            val exceptionAsString = StringBuilder()
            var count = 0
            for (line in stackTrace.trim().split("\n")) {
                if (count >= lineLimit) {
                    break
                }
                exceptionAsString.append(line)
                count++
            }
            optional.errorContent = exceptionAsString.toString()
        }
        // Only non-null builder values are copied into Optional, but the browser package and
        // version are always set.
        appEventBuilder.loginId?.let { optional.loginId = it }
        appEventBuilder.requestURI?.let { optional.requestURI = it }
        appEventBuilder.fidoDeviceId?.let { optional.fidoDeviceId = it }
        appEventBuilder.accessTokenInfo?.let { optional.accessTokenInfo = it }
        appEventBuilder.requestData?.let { optional.requestData = it }
        optional.browserPkgName = appEventBuilder.browserPkgName
        optional.inAppBrowserVer = appEventBuilder.inAppBrowserVer

        return ErrorList(error, versionInfo, sdkInfo, deviceInfo, optional)
    }


    /**
     * Each reporter keeps one ErrorResult across calls. Each report overwrites its SDK params,
     * exception and request data, while the login id and request URI are never set here and stay
     * null.
     */
    class ErrorReporter(error: SsoErrorCode) {
        private var errorResult =
            ErrorResult(error.code, error.type)

        fun report(
            context: Context,
            throwable: Throwable?,
            message: String?
        ) {
            // The access-token info is always passed as an empty string.
            errorResult.setSdkParams(
                SSOInterface.clientId, SSOInterface.clientName,
                SSOInterface.isChannelLogin, SSOInterface.isRealName, ""
            )
            errorResult.setException(throwable)
            errorResult.setRequestData(message)
            val appEvents = TidAppEvents(
                context, DefaultConstants.getHostUrl()
            )
            // The same context serves both for building the list and for the TidAppEvents sender,
            // so a null context is impossible on this path.
            appEvents.sendErrorList(errorResult.buildErrorList(context))
        }
    }
}
