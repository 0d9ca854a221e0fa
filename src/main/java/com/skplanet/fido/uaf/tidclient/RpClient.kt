/*
 * Drives FIDO UAF registration, authentication and deregistration against a relying-party server,
 * and routes OIDC authorize, consent and provider-app FIDO flows between apps by intent. A
 * singleton object holds shared mutable state: configuration from initialize, setHost,
 * setFIDOAppID and setPolicyId, one FidoListener, and consent, login and FIDO result callbacks
 * that other screens read back through getters. The UAF path starts in getUAFRequest, which posts
 * to the server and passes the returned request to NativeInterface. The host activity then calls
 * onActivityResult, which posts the authenticator's answer through sendUAFResponse and reports the
 * outcome to the listener. The provider path starts in requestAuthenticatorList, which filters
 * server metadata against installed apps and local or content-provider key data, then feeds
 * requestFidoProcessByProvider and requestFido. initialize must run first, because that path
 * dereferences the context and preference store it sets.
 */
package com.skplanet.fido.uaf.tidclient

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.URLUtil

import app.tid.PrefStore
import app.tid.RpLogger
import app.tid.ErrorReporter

import com.google.gson.Gson
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorConstants
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult.AMRInfo
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult.AuthenticatorInfo
import com.skplanet.fido.uaf.tidclient.data.AuthorizeResult
import com.skplanet.fido.uaf.tidclient.data.FidoAuthorizeData
import com.skplanet.fido.uaf.tidclient.data.FidoProcessResult
import com.skplanet.fido.uaf.tidclient.data.OIDCError
import com.skplanet.fido.uaf.tidclient.data.OidcApplicationType
import com.skplanet.fido.uaf.tidclient.data.ProviderAuthenticatorVo
import com.skplanet.fido.uaf.tidclient.data.ProviderFidoData
import com.skplanet.fido.uaf.tidclient.data.RequestFIDOAuthorizeVo
import com.skplanet.fido.uaf.tidclient.data.RpUrl
import com.skplanet.fido.uaf.tidclient.data.UriType
import com.skplanet.fido.uaf.tidclient.network.ResultCallback
import com.skplanet.fido.uaf.tidclient.network.ServerConnection
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkError
import com.skplanet.fido.uaf.tidclient.network.data.RpNetworkResponse
import com.skplanet.fido.uaf.tidclient.network.request.RequestCode
import com.skplanet.fido.uaf.tidclient.scenes.RpExternalReceptionActivity
import com.skplanet.fido.uaf.tidclient.uafmessage.client.UAFMessage
import com.skplanet.fido.uaf.tidclient.combolib.client.protocol.ChannelBinding
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.DeviceInfo
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.FidoKeyData
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.UAFContext
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.UAFStatusCode
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.GetUAFRequest
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.ReturnUAFRequest
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.SendUAFResponse
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol.ServerUAFRegResponse
import com.skplanet.fido.uaf.tidclient.util.AuthRequestBuilder
import com.skplanet.fido.uaf.tidclient.util.PrepareRequestBuilder
import com.skplanet.fido.uaf.tidclient.util.Request
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpClientAccessToeknCallback
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpClientAuthCallback
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpClientLoginCallbackByProvider
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpFidoResultCallback
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpLoginAuthenticatorCallback
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpLoginAuthenticatorListCallback
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpPrepareResultCallback

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.Locale
import java.util.UUID

import com.skplanet.fido.uaf.tidclient.util.RpJson

import com.skplanet.fido.uaf.tidclient.util.UserNameCodec

import db.keyinfo.KeyInfoHelper

import org.json.JSONArray

import keyalias.KeyAliasHelper

object RpClient {
    private var TAG = RpClient::class.java.simpleName
    /**
     * Used only as the data URI of the intent that requestFido sends; that intent also names an
     * explicit component, so the target activity is chosen by package and class rather than by
     * this scheme.
     */
    private val FIDO_AUTHENTICATOR_SCHEME = "fidoAuthenticator://fido"
    /**
     * getUAFRequest reads this enum from the bundle key "fidoType" and only checks that it is
     * present; the same bundle is passed on unchanged to NativeInterface.processUAFOperation.
     */
    enum class FidoType {
        PIN, FINGER
    }
    /**
     * Single receiver for the UAF flow. Most outcomes, including many errors, arrive through
     * onResult as a FidoProcessResult code. onFailure is called only from sendUAFResponse: for an
     * unsupported request code, an unparsable server reply, a non-accepted HTTP status or a
     * network failure.
     */
    interface FidoListener {
        fun onResult(result: FidoProcessResult)
        fun onFailure(statusCode: Int, result: FidoProcessResult)
    }
    /**
     * Becomes true only at the end of initialize, after the preference store, device info, context
     * and client ID have been stored; an empty client ID throws before this point and leaves it
     * unchanged.
     */
    var initialize = false
    /**
     * Created by initialize. requestAuthenticatorList dereferences it with !! when this app is
     * listed as a provider without an advertising ID, so that path needs initialize to have run
     * first.
     */
    private var preferenceUtil: PrefStore? = null
    private var FIDOappID: String? = null
    /**
     * Remembered by getUAFRequest so that onActivityResult can send the authenticator's response
     * for the same user; a second getUAFRequest before the result arrives replaces it.
     */
    private var FIDOuserName: String? = null
    /**
     * Goes into every UAFContext. initialize resets it to 1, so a value from setPolicyId survives
     * only if it is set after initialize.
     */
    private var policyId = 0
    private var baseContext: Context? = null
    /**
     * Overwritten by every successful authenticator-list response, even when no callback was
     * passed, and forwarded to the provider app by requestFido; it reflects the most recent list
     * call.
     */
    private var isEnableFidoDuplication: Boolean = false
    /**
     * Gate for onActivityResult. getUAFRequest sets it to true after a local deregistration, and
     * otherwise to the return value of NativeInterface.processUAFOperation. Failures that happen
     * before either assignment leave the previous value in place, so an earlier success keeps
     * later results accepted.
     */
    private var isExistFidoClient = false
    /**
     * Defaults are true here and false on the next line. Both flags are read only by their getters
     * and forwarded as intent extras in requestFido, so setFidoOption affects only launches that
     * happen after it.
     */
    private var isAutoNextStepByCancel: Boolean = true
    private var isAutoNextStepByError: Boolean = false
    /**
     * Non-empty after initialize, which rejects an empty ID; requestAuthenticatorList places it as
     * a path segment of the metadata URL.
     */
    private var rpClientId: String? = null
    @JvmStatic
    fun getRpClientId(): String? {
        return rpClientId
    }

    /**
     * Only one listener is kept, and setListener replaces any earlier one. While it is null every
     * UAF result is dropped, because each report goes through a null check.
     */
    private var listener: FidoListener? = null
    fun setListener(listener: FidoListener?) {
        this.listener = listener
    }

    /**
     * Shared instance for serializing UAF messages and parsing server replies; request bodies
     * elsewhere are built with fresh Gson() instances.
     */
    private var gson: Gson? = Gson()
    /**
     * Set by requestGetLoginCodeByProvider and read back through loginCallbackByConsumer. It is
     * cleared by removeLoginCallbackByConsumer, which the failure paths of
     * requestAuthorizeLoginByProvider and requestGetLoginCodeByProvider both call.
     */
    private var rpClientAuthCallback: RpClientLoginCallbackByProvider? = null
    val loginCallbackByConsumer: RpClientLoginCallbackByProvider?
        get() = rpClientAuthCallback

    /**
     * Set by moveToConsentPage just before the consent activity starts. The intent carries only
     * type, URL and cookie strings, so the callback stays here for getRpConsentCallBack; each
     * consent launch replaces it.
     */
    private var rpConsentCallBack: RpClientAccessToeknCallback? = null
    fun getRpConsentCallBack(): RpClientAccessToeknCallback? {
        return rpConsentCallBack
    }

    /**
     * Set by requestFido before the provider app is launched and reset to null if the launch
     * fails; otherwise only removeRpFidoCallback clears it.
     */
    private var rpFidoResultCallback: RpFidoResultCallback? = null
    fun getRpFidoResultCallback(): RpFidoResultCallback? {
        return rpFidoResultCallback
    }

    /**
     * Defaults to true; its current value is sent to the provider app as the INTENT_FIDO_LOCALE
     * extra in requestFido.
     */
    private var isLanguageKO = true
    fun setLanguage(isKo: Boolean) {
        isLanguageKO = isKo
    }

    @JvmStatic
    fun isKoreaLanguage(): Boolean {
        return isLanguageKO
    }

    fun isAutoNextStepByCancel(): Boolean {
        return isAutoNextStepByCancel
    }

    fun isAutoNextStepByError(): Boolean {
        return isAutoNextStepByError
    }

    fun setFidoOption(isAutoNextStepByCancel: Boolean, isAutoNextStepByError: Boolean) {
        this.isAutoNextStepByCancel = isAutoNextStepByCancel
        this.isAutoNextStepByError = isAutoNextStepByError
    }

    /**
     * Set Debugging
     *
     * @param enable Enable option for debug
     */
    @Synchronized
    fun setLogEnable(enable: Boolean) {
        // RpLogger.enabled is also forwarded to the provider app as INTENT_FIDO_LOG by
        // requestFido, so this setting affects later launches too; a failure while setting it is
        // logged and swallowed.
        try {
            RpLogger.enabled = enable
        } catch (e: Exception) {
            Log.e("RpClient_", "set Debug Error : " + e.message)
        }
    }

    /**
     * Initialize the FIDO client
     *
     * @param context
     * @param clientId IDP/AS 에 등록된 App의 Client ID
     */
    @JvmStatic
    @Synchronized
    fun initialize(context: Context, clientId: String) {
        Log.d(TAG, "SK FIDO CLIENT VERSION  : 1.1.0 (1)")
        // An empty client ID throws IllegalStateException before any field is touched, so a failed
        // call keeps the earlier configuration and the initialize flag as they were.
        if (TextUtils.isEmpty(clientId)) {
            throw IllegalStateException("RpClient client ID is Null")
        }
        preferenceUtil = PrefStore(context)
        // DeviceInfo is initialized here, before any UAFContext or metadata URL reads
        // DeviceInfo.getDeviceInfo().
        DeviceInfo.initialize(context)
        baseContext = context
        rpClientId = clientId
        // Every initialize resets the policy to 1 and discards an earlier setPolicyId.
        setPolicyId(1)
        initialize = true
    }

    /**
     * Set Host Name
     *
     * @param serverUrl ServerURL
     */
    @JvmStatic
    fun setHost(serverUrl: String) {
        // Every URL in this object is built from HOST_NAME. getUAFRequest and sendUAFResponse
        // check the resulting URL with URLUtil.isValidUrl and return without any callback when the
        // check fails, so an unset or malformed host makes those calls silent.
        RpUrl.HOST_NAME = serverUrl
        RpUrl.FIDO_HOST_NAME = serverUrl
    }

    /**
     * FIDO App ID
     *
     * @param appID AppID
     */
    fun setFIDOAppID(appID: String?) {
        FIDOappID = appID
    }

    /**
     * FIDO Policy ID
     *
     * @param policyId PolicyID
     */
    fun setPolicyId(policyId: Int) {
        RpClient.policyId = policyId
    }

    /**
     * Get Context Package Name
     *
     * @return String PackageName
     */
    @JvmStatic
    val packageName: String
        get() {
            // Returns an empty string until initialize stores a context. requestAuthenticatorList
            // uses this value as the default current app ID, and requestFidoProcessByProvider uses
            // it as the package of the consent result intent.
            if (baseContext == null) return ""
            return baseContext!!.packageName
        }

    // Facet ID built from the SHA-1 hash of the app's signing certificate
    fun getFacetID(context: Context): String? {
        val packageName = context.packageName ?: return null
        try {
            // Takes the first signing certificate, parses it as X.509, hashes its DER encoding
            // with SHA-1 and Base64-encodes the 20-byte digest without padding or line breaks.
            // Twenty bytes give 27 characters instead of the padded 28, so the result is the fixed
            // prefix plus 27 characters. Any failure, including a package with no signatures, is
            // printed and returned as null.
            val bs = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures!![0].toByteArray()
            val stream = ByteArrayInputStream(bs)
            val certificate = CertificateFactory.getInstance("X509").generateCertificate(stream) as X509Certificate
            return "android:apk-key-hash:" + Base64.encodeToString(MessageDigest.getInstance("SHA1").digest(certificate.encoded), Base64.NO_PADDING or Base64.NO_WRAP)
        } catch (e1: Exception) {
            e1.printStackTrace()
            return null
        }
    }

    /**
     * Called after sendUAFResponse gets a parsed server reply; the UAF message is re-serialized
     * with the shared Gson and passed, with the server's UAF status, to
     * NativeInterface.notifyUAFResult.
     */
    private fun notifyUAFOperation(activity: Activity, uafMessage: UAFMessage?, statusCode: Int): Boolean {
        return NativeInterface.notifyUAFResult(activity, gson!!.toJson(uafMessage), statusCode)
    }

    /**
     * Reports a bare code and description; unlike sendFidoError it carries no request code. Codes
     * used with it here include 2 for deregistration, 3 for discovery data and -1 for local
     * errors.
     */
    private fun sendFIDOResult(error: Int, errorDescription: String?) {
        listener?.onResult(FidoProcessResult(error, errorDescription))
    }

    /**
     * Looks up the description with AuthenticatorStatus.getMessage for the given code and tags the
     * result with the request code, so the listener can tell which operation failed.
     */
    private fun sendFidoError(errorCode: Int, requestCode: Int) {
        listener?.let {
            val error = FidoProcessResult(errorCode, AuthenticatorStatus.getMessage(errorCode), requestCode)
            it.onResult(error)
        }
    }

    /**
     * The callback is stored before startActivity, so it is already in place when the consent
     * screen starts. requestAuthenticateByAccessToken passes an empty URL here together with the
     * response cookies.
     */
    private fun moveToConsentPage(activity: Activity, authorizeUrl: String?, cookies: String?, rpClientAuthCallback: RpClientAccessToeknCallback?) {
        rpConsentCallBack = rpClientAuthCallback
        val intent = Intent(activity, RpExternalReceptionActivity::class.java)
        intent.putExtra("INTENT_TYPE", "INTENT_REQUEST_WEB_CONSENT")
        intent.putExtra("INTENT_URL", authorizeUrl)
        intent.putExtra("INTENT_COOKIE", cookies)
        activity.startActivity(intent)
    }

    /**
     * Hands an OIDC error back to RpInternalActivity in the given package as process type 84, with
     * the error JSON, in a new task. With an empty package name nothing is started, and a missing
     * activity is only logged, so in both cases the error goes nowhere else.
     */
    private fun moveToCallApp(activity: Activity, callAppPackageName: String?, error: OIDCError) {
        try {
            val intent = Intent()
            if (!TextUtils.isEmpty(callAppPackageName)) {
                intent.component = ComponentName(callAppPackageName!!, "com.skplanet.fido.uaf.tidclient.scenes.RpInternalActivity")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE")
                intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 84)
                intent.putExtra("message", error.toJson())
                activity.startActivity(intent)
            }
        } catch (e1: ActivityNotFoundException) {
            RpLogger.logLongDebug(TAG, "ActivityNotFoundException : " + e1.message)
        }
    }

    /**
     * FIDO 프로세스를 시작한다.
     *
     * @param activity
     * @param userName UserName
     * @param requestCode RequestCode
     * @param bundle Bundle
     */
    fun getUAFRequest(activity: Activity, accessToken: String?, userName: String?, requestCode: Int, aaid: String?, isSameTypeAndOver: Boolean, bundle: Bundle) {
        // A missing "fidoType" entry is reported as -1 and stops the call; a value of another type
        // fails the cast with ClassCastException before this check.
        val fidoType = bundle.getSerializable("fidoType") as FidoType?
        if (fidoType == null) {
            listener?.onResult(FidoProcessResult(-1, "type is null or 0 ($fidoType)"))
            return
        }
        // Creates the shared ErrorReporter on first use and records the access token under "tid",
        // so later error reports from this flow carry it.
        if (ErrorReporter.mErrorReporter == null) ErrorReporter.mErrorReporter = ErrorReporter()
        ErrorReporter.getInstance().params["tid"] = accessToken
        FIDOuserName = userName
        val uafContext = UAFContext(
                FIDOappID,
                userName,
                policyId,
                DeviceInfo.getDeviceInfo(),
                null,
                accessToken)
        // Codes 2, 3 and 4 can restrict matching to keys already stored on this device. Code 5
        // turns the space-separated aaid string into type IDs: "X Y " splits into [X, Y] because
        // trailing empty tokens are dropped, and an empty aaid gives an empty list. Any other code
        // returns here with no request and no callback.
        when (requestCode) {
            2, 3, 4 -> if (isSameTypeAndOver) {
                uafContext.setMatchCriteria(getDeviceFidoList(activity.baseContext))
            }
            5 -> {
                val aaidList = ArrayList<String>()
                if (!TextUtils.isEmpty(aaid)) {
                    val aaidTokens = aaid!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    for (aaidToken in aaidTokens) {
                        aaidList.add(AuthenticatorConstants.toTypeId(aaidToken))
                    }
                }
                uafContext.setAaid(aaidList)
            }
            else -> return
        }
        uafContext.packageName = activity.packageName
        RpLogger.logWarning(TAG, "UAFContext:" + gson!!.toJson(uafContext))
        if (URLUtil.isValidUrl(RpUrl.HOST_NAME + "/uaf/v10/fido/getUafRequest")) {
            // The UAFContext travels as a JSON string nested inside the JSON body, next to the
            // operation name derived from the request code.
            val getUAFRequest = GetUAFRequest(RequestCode.getOperation(requestCode), null, Gson().toJson(uafContext))
            ServerConnection.getInstance().post(RpUrl.HOST_NAME + "/uaf/v10/fido/getUafRequest", ServerConnection.getFidoUafHeaders(), Gson().toJson(getUAFRequest), null, object: ResultCallback {
                override fun onResponse(response: RpNetworkResponse) {
                    RpLogger.logLongDebug(TAG, "onResponse : $response")
                    try {
                        RpLogger.logWarning(TAG, "onSuccess in: (" + response.code + ")" + response.toString())
                        // Only a 200 with a body passing RpJson.isJson is parsed. Anything else reaches
                        // the listener with the HTTP code as the error.
                        if (response.code == 200 && RpJson.isJson(response.response)) {
                            val returnUAFRequest = Gson().fromJson(response.response, ReturnUAFRequest::class.java)
                            if (returnUAFRequest.uafRequest != null) RpLogger.logWarning("UAFREQ(" + RequestCode.getOperation(requestCode) + ")", returnUAFRequest.uafRequest!!)
                            val channelBinding = ChannelBinding()
                            if (fidoType != null) {
                                // For code 5 no authenticator UI is launched. The first element of
                                // the returned array lists authenticators by aaid and keyID, and
                                // each local key row with the same keyId is deleted together with
                                // its keystore entry. When the array is empty, nothing is deleted,
                                // nothing is reported and isExistFidoClient keeps its old value.
                                if (requestCode == 5) {
                                    // 등록 해지: UAF 프로세스 없이 일치하는 로컬 키 정보를 삭제한다.
                                    val array = JSONArray(returnUAFRequest.uafRequest!!)
                                    if (array.length() > 0) {
                                        val authenticator = array.getJSONObject(0).getJSONArray("authenticators")
                                        val context = activity.baseContext
                                        for (ii in 0 until authenticator.length()) {
                                            run {
                                                val authenicatorAAID = authenticator.getJSONObject(ii).getString("aaid")
                                                val authenicatorKeyID = authenticator.getJSONObject(ii).getString("keyID")
                                                // The full table is re-read for each authenticator
                                                // entry, so rows deleted for an earlier entry are
                                                // not seen again; the delete itself also filters by
                                                // the type index derived from the aaid.
                                                val keyInformationList = KeyInfoHelper.getInstance(context).queryKeys("SELECT * FROM key_information")
                                                for (keyInformation in keyInformationList) {
                                                    RpLogger.logLongDebug(TAG, "keyInformation.getKeyID() : " + keyInformation.keyId + " //keyID : " + authenicatorKeyID + " / " + authenicatorAAID)
                                                    if (TextUtils.equals(keyInformation.keyId, authenicatorKeyID)) {
                                                        val deleteIndex: Int = AuthenticatorConstants.toTypeIndex(authenicatorAAID)
                                                        val dbHelper = KeyInfoHelper.getInstance(context)
                                                        val db: SQLiteDatabase = dbHelper.writableDatabase
                                                        // Only the matched key's row of that authenticator
                                                        // type is removed.
                                                        db.delete("key_information", "authenticatoridx = ? AND keyid = ?", arrayOf(deleteIndex.toString(), authenicatorKeyID))
                                                        // The writable database is closed after each single
                                                        // deletion and fetched again from the helper for the
                                                        // next match.
                                                        db.close()

                                                        // 생체 인증 디바이스의 키 삭제
                                                        val aliasKey: String = KeyAliasHelper.buildAlias(authenicatorAAID, authenicatorKeyID)
                                                        // Keystore failures are ignored, so the database row
                                                        // stays deleted and the deregistration is still
                                                        // reported even if the key entry remains.
                                                        try {
                                                            val ks = KeyStore.getInstance("AndroidKeyStore")
                                                            ks.load(null)
                                                            ks.deleteEntry(aliasKey)
                                                        } catch (e: KeyStoreException) {
                                                        } catch (e: IOException) {
                                                        } catch (e: NoSuchAlgorithmException) {
                                                        } catch (e: CertificateException) {
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Deregistration is reported at once as code 2;
                                        // onActivityResult also reports code 2 for request 5,
                                        // whatever the result code.
                                        isExistFidoClient = true
                                        sendFIDOResult(2, "Deregistration complete")
                                    }
                                } else {
                                    // UAF Authenticator 구동 요청
                                    isExistFidoClient = sendUAFRequestMessage(activity, userName, returnUAFRequest, channelBinding, requestCode, bundle)
                                }
                            }
                        } else {
                            val result = FidoProcessResult(response.code)
                            result.errorDescription = response.response
                            listener?.onResult(result)
                        }
                    } catch (e: Exception) {
                        // Any exception thrown above is turned into ERR_UNKNOWN with the exception
                        // message, including a body without an "authenticators" array and an
                        // exception from the listener itself.
                        val result = FidoProcessResult(AuthenticatorStatus.ERR_UNKNOWN)
                        result.errorDescription = e.message
                        listener?.onResult(result)
                    }
                }

                override fun onFailure(error: RpNetworkError) {
                    RpLogger.logErrorWithTag(TAG, "onError: $error")
                    // A network failure goes to ErrorReporter with the code, the body and a
                    // URL-encoded segment name before the listener hears of it; the encoding
                    // fallback keeps the plain name.
                    val errorReporter = ErrorReporter.getInstance()
                    errorReporter.setCode("" + error.errorCode)
                    errorReporter.setMessage(error.errorBody)
                    errorReporter.params["segment"] = try {
                        URLEncoder.encode("GetUAFRequest", "utf-8")
                    } catch (e: UnsupportedEncodingException) {
                        "GetUAFRequest"
                    }
                    errorReporter.send(false)
                    // The listener gets the network error code, the body (or an empty string when
                    // it is null) and the error's string form.
                    if (listener != null) {
                        val result = FidoProcessResult(error.errorCode)
                        result.errorDescription = if (error.errorBody == null) "" else error.errorBody
                        result.result = error.toString()
                        listener?.onResult(result)
                    }
                }
            })
        }
    }

    /**
     * Turns every stored key row into match criteria. Authenticator index 0 becomes "CD01#07D2", 1
     * becomes "CD01#07D1" and any other index an empty aaid, each paired with the row's key ID. An
     * empty table yields an empty list.
     */
    private fun getDeviceFidoList(context: Context): ArrayList<FidoKeyData> {
        val list = ArrayList<FidoKeyData>()
        val helper = KeyInfoHelper.getInstance(context)
        val authRequestInfoList = helper.queryKeys("SELECT * FROM key_information")
        for (authRequestInfo in authRequestInfoList) {
            val fidoKeyData = FidoKeyData()
            val authenticatorIndex: Int = authRequestInfo.authenticatorIndex
            val authenticatorMetadataList = AuthenticatorConstants.metadataStatements
            fidoKeyData.aaid = when (authenticatorIndex) {
                0 -> "CD01#07D2"
                1 -> "CD01#07D1"
                else -> ""
            }
            fidoKeyData.keyID = (authRequestInfo.keyId)
            list.add(fidoKeyData)
        }
        return list
    }

    /**
     * Returns true only when NativeInterface.processUAFOperation does. A missing response object,
     * or a missing uafRequest, is reported to the listener as -1 and returns false; the latter
     * message includes the server's UAF status code and its UAFStatusCode name.
     */
    private fun sendUAFRequestMessage(activity: Activity, userName: String?, returnUAFRequest: ReturnUAFRequest?, channelBinding: ChannelBinding, requestCode: Int, bundle: Bundle): Boolean {
        if (returnUAFRequest == null) {
            RpLogger.logWarning(TAG, "mReturnUafRequest is null.")
            listener?.onResult(FidoProcessResult(-1, "ReturnUafRequest is null"))
            return false
        } else {
            val uafMessage: UAFMessage?
            val uafRequest = returnUAFRequest.uafRequest
            if (uafRequest == null) {
                RpLogger.logWarning(TAG, "uafRequest is null.")
                val message = "UafRequest is null. UafStatusCode: " + returnUAFRequest.statusCode.toString() + "\n" + UAFStatusCode.valueOf(returnUAFRequest.statusCode)
                listener?.onResult(FidoProcessResult(-1, message))
                return false
            } else {
                // The UAF request string is wrapped in a UAFMessage and serialized together with
                // the channel binding, which getUAFRequest creates empty.
                uafMessage = UAFMessage(uafRequest, null)
                val uafMessageString = gson!!.toJson(uafMessage)
                val channelBindingString = gson!!.toJson(channelBinding)
                RpLogger.logLongDebug(TAG, "uafMessaageString:$uafMessageString")
                RpLogger.logLongDebug(TAG, "channelBindingString:$channelBindingString")

                // UAF Operation Call
                return NativeInterface.processUAFOperation(activity, userName, uafMessageString, channelBindingString, null, requestCode, true, bundle)
            }
        }
    }

    /**
     * The host activity must call this with its own result. It returns false after reporting "Not
     * Found FIDO Client" unless isExistFidoClient was set by getUAFRequest. With RESULT_OK, code 0
     * returns true silently, codes 2 to 4 forward the authenticator response to the server, 5
     * reports deregistration, and 1 reports discovery data as code 3. Otherwise an error code is
     * read from the intent and reported, except that 5 still reports deregistration and unknown
     * codes return false silently.
     */
    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (!isExistFidoClient) {
            sendFIDOResult(-1, "Not Found FIDO Client")
            return false
        }
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                0 -> return true
                2, 3, 4 -> {
                    val uafMessageString: String? = NativeInterface.getProcessUAFOperation(data)
                    RpLogger.logVerbose(TAG, "uafMessageString: $uafMessageString")
                    if (TextUtils.isEmpty(uafMessageString)) {
                        // An empty response message is reported using an error code.
                        sendFidoError(AuthenticatorStatus.ERR_UNKNOWN.getCode(), requestCode)
                        return false
                    } else {
                        // Uses the user name remembered by getUAFRequest. The server's reply is
                        // reported later from sendUAFResponse's callback, so true here only means
                        // the response was sent off.
                        sendUAFResponse(activity, FIDOuserName, uafMessageString, requestCode)
                        return true
                    }
                }
                5 -> {
                    sendFIDOResult(2, "Deregistration complete")
                    return true
                }
                1 -> {
                    val discoverData: String? = NativeInterface.getDiscoverResult(data)
                    RpLogger.logVerbose(TAG, "DiscoverData: $discoverData")
                    sendFIDOResult(3, "DiscoverData: \n$discoverData")
                    return true
                }
                else -> {
                    sendFIDOResult(-1, "Unsupported operation")
                    return false
                }
            }
        } else {
            val result = AuthenticatorStatus.ERR_UNKNOWN.getCode()
            when (requestCode) {
                0 -> {
                    val errorCode: Int = NativeInterface.getErrorCode(data, UafIntentType.valueOf(3))
                    RpLogger.logWarning(TAG, "onActivityResult resultCode is not RESULT_OK. ErrorCode is: $errorCode")
                    sendFidoError(errorCode, requestCode)
                    return true
                }
                1 -> {
                    val errorCode: Int = NativeInterface.getErrorCode(data, UafIntentType.valueOf(1))
                    RpLogger.logWarning(TAG, "onActivityResult resultCode is not RESULT_OK. ErrorCode is: $errorCode")
                    sendFidoError(errorCode, requestCode)
                    return true
                }
                2, 3, 4 -> {
                    val errorCode: Int = NativeInterface.getErrorCode(data, UafIntentType.valueOf(5))
                    RpLogger.logWarning(TAG, "onActivityResult resultCode is not RESULT_OK. ErrorCode is: $errorCode")
                    sendFidoError(errorCode, requestCode)
                    return true
                }
                5 -> {
                    val errorCode: Int = NativeInterface.getErrorCode(data, UafIntentType.valueOf(5))
                    RpLogger.logWarning(TAG, "onActivityResult resultCode is not RESULT_OK. ErrorCode is: $errorCode")
                    // For code 5 the extracted error code is only logged; the listener still
                    // receives code 2, "Deregistration complete".
                    sendFIDOResult(2, "Deregistration complete")
                    return true
                }
                else -> return false
            }
        }
    }

    /**
     * Builds a fresh UAFContext without an access token, wraps the authenticator's protocol
     * message and posts it to sendUafResponse. Codes 2 to 4 add nothing. Code 5 restricts the
     * context to the two fixed aaids. Any other code fails with -1 through onFailure before any
     * request.
     */
    private fun sendUAFResponse(activity: Activity, userName: String?, uafMessageJson: String? , requestCode: Int) {

        // UAFMessage with FinalChallengeParams 전송
        val uafMessage = gson!!.fromJson(uafMessageJson, UAFMessage::class.java)
        val uafContext = UAFContext(
                FIDOappID,
                userName,
                policyId,
                DeviceInfo.getDeviceInfo(),
                null,
                null,
                null)
        when (requestCode) {
            2, 3, 4 -> {
            }
            5 -> {
                val aaidList = ArrayList<String>()
                aaidList.add("CD01#07D2")
                aaidList.add("CD01#07D1")
                uafContext.setAaid(aaidList)
            }
            else -> {
                listener?.onFailure(-1, FidoProcessResult(-1, "No init RequestCode"))
                return
            }
        }
        uafContext.packageName = activity.packageName
        val uafContextString: String = gson!!.toJson(uafContext)
        RpLogger.logWarning(TAG, "UAFContext:$uafContextString")
        RpLogger.logWarning("UAF RESP(" + RequestCode.valueOf(requestCode) + ")", uafMessage.uafProtocolMessage)
        // An invalid URL returns without a request or a callback.
        if (URLUtil.isValidUrl(RpUrl.HOST_NAME + "/uaf/v10/fido/sendUafResponse")) {
            if (uafContextString == null) {
                val errorReporter = ErrorReporter.getInstance()
                errorReporter.params["code"] = "-1"
                errorReporter.params["message"] = try {
                    URLEncoder.encode("UAF Context is null", "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    "UAF Context is null"
                }
                errorReporter.params["segment"] = try {
                    URLEncoder.encode("sendUAFResponse", "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    "sendUAFResponse"
                }
                errorReporter.send(false)
                return
            }
            // The protocol message and the context JSON string travel side by side in the request
            // body.
            val sendUAFResponse = SendUAFResponse(uafMessage.uafProtocolMessage, uafContextString)
            ServerConnection.getInstance().post(RpUrl.HOST_NAME + "/uaf/v10/fido/sendUafResponse", ServerConnection.getFidoUafHeaders(), Gson().toJson(sendUAFResponse), null, object: ResultCallback {
                override fun onResponse(response: RpNetworkResponse) {
                    RpLogger.logWarning(TAG, "OnSuccess in: (" + response.code + ")" + response.toString() + "")
                    val statusCode = response.code
                    // Only 200, 202 and 226 count as accepted. A 202 with a newUAFRequest gives
                    // result code 1, and a 226 gives 4 and carries the response cookies. Any other
                    // accepted reply gives 0, including a 202 without newUAFRequest. For example,
                    // a 226 with a parsed body reaches onResult with code 4 and the cookies.
                    if (statusCode == 200 || statusCode == 202 || statusCode == 226) {
                        // Gson returns null for an empty or null body, which is reported through
                        // onFailure with -1 when a listener is set.
                        val serverUAFRegResponse = gson!!.fromJson(response.response, ServerUAFRegResponse::class.java)

                        // callback fireResult
                        var result = ""
                        if (listener != null) {
                            if (serverUAFRegResponse == null) {
                                listener!!.onFailure(statusCode, FidoProcessResult(-1, "sendUAFResponse failed"))
                                return
                            }
                            result = "sendUAFResponse succeed" +
                                    "\nServerResponse: " + serverUAFRegResponse.toString() +
                                    "\n" + UAFStatusCode.valueOf(serverUAFRegResponse.statusCode)
                            RpLogger.logLongDebug(TAG, "sendUAFResponse Result : $result")

                            var ret = 0
                            val fidoProcessResult: FidoProcessResult
                            if (statusCode == 202 && serverUAFRegResponse.newUAFRequest != null) {
                                ret = 1
                                fidoProcessResult = FidoProcessResult(ret, result)
                            } else if (statusCode == 226) {
                                ret = 4
                                fidoProcessResult = FidoProcessResult(ret, result)
                                fidoProcessResult.cookies = response.cookies
                            } else {
                                fidoProcessResult = FidoProcessResult(ret, result)
                            }
                            fidoProcessResult.serverResponse = serverUAFRegResponse
                            listener!!.onResult(fidoProcessResult)
                        }


                        // UAF Operation Done
                        if (serverUAFRegResponse != null) notifyUAFOperation(activity, uafMessage, serverUAFRegResponse.statusCode)
                    } else {
                        // Other HTTP statuses go to onFailure with the raw body as both
                        // description and result.
                        if (listener != null) {
                            val result = FidoProcessResult(response.code)
                            result.errorDescription = response.response
                            result.result = response.response
                            listener!!.onFailure(response.code, result)
                        }
                    }
                }

                override fun onFailure(error: RpNetworkError) {
                    RpLogger.logErrorWithTag(TAG, "onError: $error")
                    ErrorReporter.getInstance().apply {
                        setCode("" + error.errorCode)
                        setMessage(error.errorBody)
                        params["segment"] = try {
                            URLEncoder.encode("sendUAFResponse", "utf-8")
                        } catch (e: UnsupportedEncodingException) {
                            "sendUAFResponse"
                        }
                        send(false)
                    }
                    if (listener != null) {
                        val result = FidoProcessResult(error.errorCode)
                        // A missing error body falls back to the text "sendUAFResponse failed".
                        result.errorDescription = if (error.errorBody == null) "sendUAFResponse failed" else error.errorBody
                        result.result = error.toString()
                        listener!!.onFailure(error.errorCode, result)
                    }

                }

            })
        }
    }

    fun removeLoginCallbackByConsumer() {
        rpClientAuthCallback = null
    }

    fun removeRpFidoCallback() {
        rpFidoResultCallback = null
    }

    fun removeRpConsentCallBack() {
        rpConsentCallBack = null
    }

    // IDS 동의 화면 처리
    fun requestAuthenticateByAccessToken(activity: Activity, authGWPackagePkgName: String?, headers: HashMap<String?, String?>?, authenticateUrl: String?, clientId: String?, rpClientAuthCallback: RpClientAccessToeknCallback?) {
        // The same query string is appended to the URL and sent as the body, with nothing
        // URL-encoded. With client ID c and transaction t, the URL ends in
        // /authenticate/c/t?client_id=c&transaction_id=t.
        val params = "client_id=$clientId&transaction_id=$authenticateUrl"
        val url = RpUrl.HOST_NAME + "/member/v10/session/authenticate/" + clientId + "/" + authenticateUrl + "?" + params
        val _headers = ServerConnection.getJsonAcceptHeaders()
        // Caller headers are merged over the JSON accept headers, so a caller value wins on the
        // same key; a null map throws here.
        _headers.putAll(headers!!)
        ServerConnection.getInstance().post(url, _headers, params, null, object : ResultCallback {
            override fun onResponse(response: RpNetworkResponse) {
                RpLogger.logLongDebug(TAG, "okHttpResponse : $response")
                // One intent is prepared up front and filled by whichever branch runs; it targets
                // RpInternalActivity in authGWPackagePkgName.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.component = ComponentName(authGWPackagePkgName!!, "com.skplanet.fido.uaf.tidclient.scenes.RpInternalActivity")
                // A 302 opens the consent page with the response cookies and an empty URL. Each
                // consent outcome goes either to the caller's callback or, when there is none, to
                // the gateway activity. A code becomes process type 81 when it is an http or https
                // URL and 83 otherwise, a token becomes 82, and a scheme URL becomes 83.
                if (response.code == 302) {
                    val cookies = response.cookies
                    moveToConsentPage(activity, "", cookies, object : RpClientAccessToeknCallback {
                        override fun onResponseCode(responseCode: String?) {
                            if (rpClientAuthCallback == null) {
                                intent.data = Uri.parse(responseCode)
                                intent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE")
                                if (URLUtil.isNetworkUrl(responseCode)) intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 81) else intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83)
                                intent.putExtra("INTENT_WEB_CALLBACK_CODE", responseCode)
                                activity.startActivity(intent)
                            } else rpClientAuthCallback.onResponseCode(responseCode)
                        }

                        override fun onResponseToken(responseCode: String?, claims: String?) {
                            if (rpClientAuthCallback == null) {
                                intent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE")
                                intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 82)
                                intent.putExtra("INTENT_WEB_CALLBACK_ACCESS_TOKEN", responseCode)
                                intent.putExtra("INTENT_WEB_CALLBACK_CLIENT_ID", claims)
                                activity.startActivity(intent)
                            } else {
                                rpClientAuthCallback.onResponseToken(responseCode, claims)
                            }
                        }

                        override fun onResponseScheme(responseUrl: String?) {
                            if (rpClientAuthCallback == null) {
                                intent.data = Uri.parse(responseUrl)
                                intent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE")
                                intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83)
                                activity.startActivity(intent)
                            } else rpClientAuthCallback.onResponseCode(responseUrl)
                        }

                        override fun onFailure(error: OIDCError?) {
                            // Without a caller callback, the error is returned to the gateway app
                            // through moveToCallApp as process type 84.
                            if (rpClientAuthCallback == null) moveToCallApp(activity, authGWPackagePkgName, error!!) else rpClientAuthCallback.onFailure(error)
                        }
                    })
                } else {
                    // For any other status without a callback, the Location header is opened in
                    // the gateway activity as process type 83, and a missing activity is only
                    // logged. With a callback, the raw body is passed to onResponseScheme.
                    if (rpClientAuthCallback == null) {
                        val url = response.getHeader("location")
                        try {
                            intent.data = Uri.parse(url)
                            intent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE")
                            intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83)
                            activity.startActivity(intent)
                        } catch (e1: ActivityNotFoundException) {
                            RpLogger.logLongDebug(TAG, "ActivityNotFoundException : " + e1.message)
                        }
                    } else {
                        rpClientAuthCallback.onResponseScheme(response.response)
                    }
                }
            }

            // A network failure becomes an OIDCError with the network code and body, routed the
            // same way as consent failures.
            override fun onFailure(error: RpNetworkError) {
                RpLogger.logErrorWithTag(TAG, "onError : $error")
                if (rpClientAuthCallback != null) {
                    rpClientAuthCallback.onFailure(OIDCError(error.errorCode, error.errorBody))
                } else {
                    moveToCallApp(activity, authGWPackagePkgName, OIDCError(error.errorCode, error.errorBody))
                }
            }
        })
    }

    // IDS 전처리 검색
    fun requestAuthenticatorList(prepareRequestBuilder: PrepareRequestBuilder, rpPrepareResultCallback: RpPrepareResultCallback?) {
        // Builds HOST/public/channel/v10/metadata/clients/{client ID}/{prepare
        // path}?device_info={URL-encoded device JSON}, plus &target_id={target} when a target is
        // set. The target ID is appended without encoding, and if encoding fails the raw JSON is
        // used.
        val targetUrl = prepareRequestBuilder.getPreparePath()
        val targetId = prepareRequestBuilder.getTargetId()
        val url = StringBuilder(RpUrl.HOST_NAME)
        url.append("/public/channel/v10/metadata/clients/")
        url.append(rpClientId).append("/")
        url.append(targetUrl).append("?")
        url.append("device_info").append("=")
        var deviceInfo: String = DeviceInfo.getDeviceInfo().toOIDCJson()
        try {
            deviceInfo = URLEncoder.encode(deviceInfo, "utf-8")
        } catch (e: UnsupportedEncodingException) {
        }
        url.append(deviceInfo)
        if (!TextUtils.isEmpty(targetId)) {
            url.append("&").append("target_id").append("=").append(targetId)
        }
        ServerConnection.getInstance().get(url.toString(), null, null, object : ResultCallback {
            override fun onResponse(response: RpNetworkResponse) {
                RpLogger.logLongDebug(TAG, "onResponse :: $response")
                // The body is parsed twice: authResult is read in the loop, while
                // authenticatorResult receives the filtered authenticators and the rebuilt AMR
                // list.
                val authenticatorResult = AuthenticatorResult(gson!!.fromJson(response.response, Map::class.java))
                val authResult = AuthenticatorResult(gson!!.fromJson(response.response, Map::class.java))
                val providerFidoResultData = ArrayList<AMRInfo>()
                isEnableFidoDuplication = authenticatorResult.isEnableFidoDuplication()
                if (rpPrepareResultCallback != null) {
                    var list: ArrayList<AuthenticatorInfo>? = null
                    var hasProviderApp = false
                    var consumerAuthAck = false
                    // Filtering runs only when the server listed at least one authenticator;
                    // otherwise the unmodified result goes straight to the empty check below.
                    if (authResult.getAuthenticators() != null && authResult.getAuthenticators().size != 0) {
                        list = ArrayList()
                        for (i in 0 until authResult.getAuthenticators().size) {
                            val authenticatorInfo = authResult.getAuthenticators().get(i)
                            var uriTypeEnoughCondition = true
                            try {
                                // Each entry is marked installed or not by asking PackageManager
                                // for its appId; baseContext must be set here, so initialize has
                                // to have run.
                                baseContext!!.packageManager.getPackageInfo(authenticatorInfo!!.appId, PackageManager.GET_ACTIVITIES)
                                authenticatorInfo.setAppInstalled(true)
                            } catch (e: PackageManager.NameNotFoundException) {
                                authenticatorInfo!!.setAppInstalled(false)
                            }
                            var currentAppId = packageName
                            if (!TextUtils.isEmpty(prepareRequestBuilder.getPackageName())) {
                                currentAppId = prepareRequestBuilder.getPackageName()
                            }
                            // This applies when this app, or the builder's package name, is itself
                            // listed as a provider, the device does not use an advertising ID and
                            // no adId is stored yet. A random UUID is then put under
                            // PREF_PROVIDER_ADID, and the stored adId becomes the device ID.
                            if (TextUtils.equals(authenticatorInfo.appId, currentAppId) && UriType.isProvider(authenticatorInfo.uriType)) {
                                hasProviderApp = true
                                if (!DeviceInfo.isUseAdid() && TextUtils.isEmpty(preferenceUtil!!.adId)) {
                                    preferenceUtil!!.put("PREF_PROVIDER_ADID", UUID.randomUUID().toString())
                                    DeviceInfo.getDeviceInfo().setDeviceID(preferenceUtil!!.adId)
                                }
                            }
                            var isTargetApp = true
                            if (!TextUtils.isEmpty(prepareRequestBuilder.getTargetAppPackageName())) {
                                isTargetApp = TextUtils.equals(prepareRequestBuilder.getTargetAppPackageName(), authenticatorInfo.appId)
                            }
                            if (prepareRequestBuilder.getOIDCApplicationType() == OidcApplicationType.ALL) {
                                consumerAuthAck = true
                            }
                            // && binds tighter than ||. An entry is dropped, unless the requested
                            // type is ALL, when its applicationType differs case-insensitively or
                            // when its provider and consumer flags both disagree with
                            // isOnlyProviderAuthenticator. Example: for BIO with onlyProvider
                            // true, a "bio" provider entry passes, while a "scheme" entry fails
                            // the first test and is kept only under ALL.
                            if (!TextUtils.equals(authenticatorInfo.applicationType.lowercase(Locale.getDefault()), prepareRequestBuilder.getOIDCApplicationType().name.lowercase(Locale.getDefault())) ||
                                    UriType.isProvider(authenticatorInfo.uriType) != prepareRequestBuilder.isOnlyProviderAuthenticator() &&
                                    UriType.isConsumer(authenticatorInfo.uriType) != !prepareRequestBuilder.isOnlyProviderAuthenticator()
                            ) uriTypeEnoughCondition = consumerAuthAck
                            // For BIO entries, the provider app's key data is collected, and each
                            // server AMR for that app is rebuilt from local keys. The server amrs
                            // are kept as serverAMRS, and the new list holds one entry per
                            // matching key: index 0 as "FPT", 1 as "PIN", others empty. Two
                            // matching keys with indexes 0 and 1 give [FPT, PIN], which
                            // requestFIDOAuthorize requires. An AMR with no matching key gets an
                            // empty list but is still added.
                            if (TextUtils.equals(authenticatorInfo.applicationType, OidcApplicationType.BIO.name)) {
                                val tmpResultData = getProviderFIdoInformation(baseContext!!, authenticatorInfo)
                                if (authResult.getDeviceAMRS() != null && authResult.getDeviceAMRS().size > 0) {
                                    for (j in 0 until authResult.getDeviceAMRS().size) {
                                        val amrInfo = authResult.getDeviceAMRS().get(j)
                                        if (TextUtils.equals(authenticatorInfo.appId, amrInfo.getProviderAppId())) {
                                            tmpResultData.updateAliveUser(amrInfo.getAmrs())
                                            amrInfo.setServerAMRS(amrInfo.getAmrs())
                                            val sub: String? = amrInfo.getSub()
                                            val amrList = ArrayList<String>()
                                            for (vo in tmpResultData.getAliveUserData()) {
                                                // A local key counts for this AMR when sub equals
                                                // either the UserNameCodec.decode form of the stored user name or
                                                // the stored name itself. On a match, sub is
                                                // rewritten to the stored name, so later consumers
                                                // see the local form.
                                                if (TextUtils.equals(amrInfo.getProviderAppId(), authenticatorInfo.appId) && (TextUtils.equals(sub, UserNameCodec.decode(vo.getUserName())) || TextUtils.equals(sub, vo.getUserName()))) {
                                                    amrInfo.setSub(vo.getUserName())
                                                    val authenticatorTypeIndex = vo.getAuthenticatorIndex()
                                                    amrList.add(
                                                            when (authenticatorTypeIndex) {
                                                                0 -> "FPT"
                                                                1 -> "PIN"
                                                                else -> ""
                                                            }
                                                    )
                                                    //AMR 추가한다.
                                                }
                                            }
                                            amrInfo.setAmrs(amrList)
                                            providerFidoResultData.add(amrInfo)
                                            RpLogger.logLongDebug(TAG, ">> amr Info ::" + amrInfo.getMap().toString())
                                        } else continue
                                    }
                                }
                                // The provider's SDK version is copied onto the entry; it stays
                                // unset when the content provider could not be reached.
                                authenticatorInfo.setSDKVersion(tmpResultData.getSdkVersion())
                            }
                            if (isTargetApp && uriTypeEnoughCondition) list.add(authenticatorInfo)
                            // Reset after every entry, so the ALL exception is worked out again
                            // for each one.
                            consumerAuthAck = false
                        }
                        authenticatorResult.setAuthenticators(list)
                        authenticatorResult.setDeviceAMRS(providerFidoResultData)
                    }
                    // An empty result fails with NOT_FOUND_AUTHENTICATOR. A BIO request on a
                    // device without an advertising ID also fails, unless this app itself was
                    // listed as a provider, the case in which a device ID was set above.
                    if (authenticatorResult.getAuthenticators() == null || authenticatorResult.getAuthenticators().size == 0) {
                        rpPrepareResultCallback.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR))
                    } else {
                        if (!DeviceInfo.isUseAdid() && !hasProviderApp && prepareRequestBuilder.getOIDCApplicationType() == OidcApplicationType.BIO) {
                            rpPrepareResultCallback.onFailure(OIDCError(AuthenticatorStatus.CAN_NOT_BE_USED_FIDO_NO_ADID))
                        } else {
                            RpLogger.logLongDebug(TAG, ">>>>>>>>>>>>>>>> :: $authenticatorResult")
                            rpPrepareResultCallback.onResponse(authenticatorResult)
                        }
                    }
                }
            }

            // A network failure carries the error detail as the OIDCError result; with no callback
            // the error is dropped.
            override fun onFailure(error: RpNetworkError) {
                RpLogger.logLongDebug(TAG, "onFailure :: $error")
                if (rpPrepareResultCallback != null) {
                    val oidcError = OIDCError(error.errorCode, error.errorBody)
                    oidcError.setErrorResult(error.errorDetail)
                    rpPrepareResultCallback.onFailure(oidcError)
                }
            }
        })
    }


    // IDS authorize로 login
    fun requestAuthorizeLoginByProvider(activity: Activity, authType: Int, authRequestBuilder: AuthRequestBuilder?, rpClientAuthCallback: RpClientAuthCallback?) {
        // The server's reply body is opened as a URI with ACTION_VIEW in a new task, carrying the
        // caller's package and the auth type: 1 from requestGetLoginCodeByProvider, 2 from
        // requestLoginProviderToConsumer. Success is not reported to the callback here. Only a
        // missing handler activity or a network failure reaches onFailure, and the former also
        // clears the stored login callback.
        val params = authRequestBuilder!!.params
        val url = RpUrl.HOST_NAME + "/oidc/v10/authorize?" + params
        ServerConnection.getInstance().get(url, authRequestBuilder.getHeader(), null, object : ResultCallback {
            override fun onResponse(response: RpNetworkResponse) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(response.response))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.putExtra("backPackageName", activity.packageName)
                    intent.putExtra("INTENT_SEND_FROM_RP", authType)
                    activity.startActivity(intent)
                } catch (e1: ActivityNotFoundException) {
                    removeLoginCallbackByConsumer()
                    RpLogger.logErrorWithTag(TAG, "ActivityNotFoundException : " + e1.message)
                    if (rpClientAuthCallback != null) {
                        rpClientAuthCallback.onFailure(AuthorizeResult(AuthenticatorStatus.ERROR_NOT_FOUND_ACTIVITY, e1.message))
                    }
                }
            }

            override fun onFailure(error: RpNetworkError) {
                RpLogger.logErrorWithTag(TAG, " ERROR : " + error.errorCode + " " + error.errorBody)
                if (rpClientAuthCallback != null) {
                    rpClientAuthCallback.onFailure(AuthorizeResult(error.errorCode, error.errorBody))
                }
            }
        })
    }

    /**
     * Requests SCHEME entries of both kinds and returns the first consumer entry whose appId
     * equals consumerPackageName, or NOT_FOUND_AUTHENTICATOR when none does. An empty list does
     * not arrive here, because requestAuthenticatorList reports it as a failure.
     */
    fun requestPrepareConsumerAuthenticator(consumerPackageName: String?, rpLoginAuthenticatorCallback: RpLoginAuthenticatorCallback?) {
        val preparerRequestBuilder = PrepareRequestBuilder()
                .setOIDCApplicationType(OidcApplicationType.SCHEME)
                .setOnlyProviderAuthenticator(false)
        requestAuthenticatorList(preparerRequestBuilder, object : RpPrepareResultCallback {
            override fun onResponse(result: AuthenticatorResult?) {
                var authenticatorInfo: AuthenticatorInfo? = null
                val authenticatorList = result!!.getAuthenticators()
                for (i in authenticatorList.indices) {
                    if (UriType.isConsumer(authenticatorList[i].uriType)
                            && TextUtils.equals(consumerPackageName, authenticatorList[i].appId)) {
                        authenticatorInfo = authenticatorList[i]
                        break
                    }
                }
                if (rpLoginAuthenticatorCallback != null) {
                    if (authenticatorInfo != null) {
                        rpLoginAuthenticatorCallback.onResponse(authenticatorInfo)
                    } else {
                        rpLoginAuthenticatorCallback.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR))
                    }
                }
            }

            override fun onFailure(error: OIDCError?) {
                rpLoginAuthenticatorCallback?.onFailure(error)
            }
        })
    }

    /**
     * Provider-only SCHEME entries, already filtered by requestAuthenticatorList, are passed
     * through as a list.
     */
    fun requestProviderAuthenticatorList(rpLoginAuthenticatorListCallback: RpLoginAuthenticatorListCallback?) {
        val preparerRequestBuilder = PrepareRequestBuilder()
                .setOIDCApplicationType(OidcApplicationType.SCHEME)
                .setOnlyProviderAuthenticator(true)
        requestAuthenticatorList(preparerRequestBuilder, object : RpPrepareResultCallback {
            override fun onResponse(result: AuthenticatorResult?) {
                rpLoginAuthenticatorListCallback?.onResponse(result!!.getAuthenticators())
            }

            override fun onFailure(error: OIDCError?) {
                rpLoginAuthenticatorListCallback?.onFailure(error)
            }
        })
    }

    /**
     * Picks the first provider entry whose appId matches; a list without a match reports
     * NOT_FOUND_AUTHENTICATOR.
     */
    fun requestProviderAuthenticator(appPackageName: String?, rpLoginAuthenticatorCallback: RpLoginAuthenticatorCallback?) {
        requestProviderAuthenticatorList(object : RpLoginAuthenticatorListCallback {
            override fun onResponse(authenticatorInfos: List<AuthenticatorInfo>) {
                for (i in authenticatorInfos.indices) {
                    if (TextUtils.equals(authenticatorInfos[i].appId, appPackageName)) {
                        rpLoginAuthenticatorCallback?.onResponse(authenticatorInfos[i])
                        return
                    }
                }
                rpLoginAuthenticatorCallback?.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR))
            }

            override fun onFailure(error: OIDCError?) {
                rpLoginAuthenticatorCallback?.onFailure(error)
            }
        })
    }

    fun requestLoginProviderToConsumer(activity: Activity, authRequestBuilder: AuthRequestBuilder?, rpClientAuthCallback: RpClientAuthCallback?) {
        requestAuthorizeLoginByProvider(activity, 2, authRequestBuilder, rpClientAuthCallback)
    }

    fun requestGetLoginCodeByProvider(activity: Activity, authRequestBuilder: AuthRequestBuilder, rpClientAuthCallback: RpClientLoginCallbackByProvider?) {
        // The caller's callback is stored in the shared field before the request. The wrapper
        // forwards a failure to it and then clears it, so a failure is delivered once.
        this.rpClientAuthCallback = rpClientAuthCallback
        requestAuthorizeLoginByProvider(activity, 1, authRequestBuilder, object : RpClientAuthCallback {
            override fun onFailure(result: AuthorizeResult?) {
                if (loginCallbackByConsumer != null) {
                    loginCallbackByConsumer!!.onFailure(result)
                }
                removeLoginCallbackByConsumer()
            }
        })
    }

    /**
     * FIDO process by provider
     *
     * @param activity Context Activity
     * @param type     Fido 동작 타입 (Ex.) FIDO_TYPE.REG
     * @param builder  AuthRequestBuilder
     * @param callback RpFidoResultCallback
     */
    fun requestFidoProcessByProvider(activity: Activity, type: Request.FIDO_TYPE, builder: AuthRequestBuilder, callback: RpFidoResultCallback?) {
        // REG and DEREG need a token in the builder, while AUTH may run without one, in which case
        // display is set to NONE. Every non-REG type also needs an AMR with at least one amrs
        // entry, whose sub becomes the login hint for AUTH.
        if (!builder.isTokenExist() && (type == Request.FIDO_TYPE.REG || type == Request.FIDO_TYPE.DEREG)) {
            if (callback != null) {
                callback.onFailure(OIDCError(AuthenticatorStatus.ACCESS_TOKEN_EMPTY))
            }
            return
        }
        builder.setFidoAuthScopeAndMaxAge()
        if (type == Request.FIDO_TYPE.REG) {
            builder.setPrompt(Request.PROMPT.FIDO_REG)
        } else {
            RpLogger.logErrorWithTag(TAG, "providerFidoData is " + builder.getAuthenticatorData().toString())
            if (builder.getAmrInfo() == null || builder.getAmrInfo().getAmrs() == null || builder.getAmrInfo().getAmrs().size == 0) {
                if (callback != null) {
                    callback.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_FIDO_BY_PROVIDER))
                }
                return
            }
            if (type == Request.FIDO_TYPE.AUTH) {
                builder.setLoginHint(builder.getAmrInfo().getSub())
                builder.setPrompt(Request.PROMPT.FIDO_AUTH)
                if (!builder.isTokenExist()) builder.setDisplay(Request.DISPLAY.NONE)
            } else if (type == Request.FIDO_TYPE.DEREG) {
                builder.setPrompt(Request.PROMPT.FIDO_DEREGISTRATION)
            }
        }
        val url: String = RpUrl.HOST_NAME + "/oidc/v10/authorize?" + builder.getParams()
        ServerConnection.getInstance().get(url, builder.getHeader(), null, object : ResultCallback {
            override fun onResponse(response: RpNetworkResponse) {
                val statusCode = response.code
                // Only 200 and 302 are handled; any other status ends without a callback.
                if (statusCode == 200) {
                    RpLogger.logLongDebug(TAG, "okHttpResponse : $response")
                    // A 200 whose body fails RpJson.isJson is passed to the callback with the body as the
                    // message.
                    if (!RpJson.isJson(response.response)) {
                        RpLogger.logWarning(TAG, "Json valid fail : " + response.response)
                        if (callback != null) callback.onFailure(OIDCError(response.code, response.response))
                        return
                    }
                    // An empty device ID fails with ERR_UNKNOWN before the provider app is
                    // contacted.
                    if (TextUtils.isEmpty(DeviceInfo.getDeviceInfo().getDeviceID())) {
                        if (callback != null) {
                            callback.onFailure(OIDCError(AuthenticatorStatus.ERR_UNKNOWN))
                        }
                        return
                    }
                    try {
                        val needSyncAMR = builder.isNeedSyncAMR()
                        // The 200 body is handed to the provider app as FidoAuthorizeData,
                        // together with the ACR values and the AMR sync flag from the builder.
                        requestFido(activity, builder.getAcrValues(), builder.getProviderPackageName(), FidoAuthorizeData(response.response), needSyncAMR, callback)
                    } catch (e1: ActivityNotFoundException) {
                        if (callback != null) {
                            callback.onFailure(OIDCError(AuthenticatorStatus.ERROR_NOT_FOUND_ACTIVITY))
                        }
                    }
                } else if (statusCode == 302) {
                    // A 302 opens the consent page with the body as URL and the builder's cookies.
                    // The result intent targets this app's own RpInternalActivity and starts only
                    // when no callback was given. With a callback, only consent failures are
                    // forwarded, as a new OIDCError with the same code and message.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.component = ComponentName(packageName, "com.skplanet.fido.uaf.tidclient.scenes.RpInternalActivity")
                    moveToConsentPage(activity, response.response, builder.getCookies(), object : RpClientAccessToeknCallback {
                        override fun onResponseCode(code: String?) {
                            if (callback == null) {
                                intent.data = Uri.parse(code)
                                intent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE")
                                if (URLUtil.isNetworkUrl(code)) intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 81) else intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83)
                                intent.putExtra("INTENT_WEB_CALLBACK_CODE", code)
                                activity.startActivity(intent)
                            }
                        }

                        override fun onResponseToken(accessToken: String?, userId: String?) {
                            if (callback == null) {
                                intent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE")
                                intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 82)
                                intent.putExtra("INTENT_WEB_CALLBACK_ACCESS_TOKEN", accessToken)
                                intent.putExtra("INTENT_WEB_CALLBACK_CLIENT_ID", userId)
                                activity.startActivity(intent)
                            }
                        }

                        override fun onResponseScheme(url: String?) {
                            if (callback == null) {
                                intent.data = Uri.parse(url)
                                intent.putExtra("INTENT_TYPE", "INTENT_RESULT_TYPE_AUTHORIZE")
                                intent.putExtra("INTENT_AUTHORIZE_PROCESS_TYPE", 83)
                                activity.startActivity(intent)
                            }
                        }

                        override fun onFailure(error: OIDCError?) {
                            RpLogger.logErrorWithTag(TAG, "Consent Error : " + error.toString())
                            if (callback != null) {
                                callback.onFailure(OIDCError(error?.code!!, error.getErrorMessage()))
                            }
                        }
                    })
                }
            }

            override fun onFailure(error: RpNetworkError) {
                RpLogger.logErrorWithTag(TAG, "Error : " +  error.errorBody)
                if (callback != null) {
                    callback.onFailure(OIDCError(error.errorCode, error.errorBody))
                }
            }
        })
    }

    /**
     * FIDO request to the provider app
     *
     * @param activity              Context Activity
     * @param acrValue              ACR values
     * @param providerPackageName   Package name for Fido
     * @param fidoAuthorizeData     FidoAuthorizeData
     * @param needSyncAMR           boolean needSyncAMR
     * @param rpFidoResultCallback  RpFidoResultCallback
     */
    fun requestFido(activity: Activity, acrValue: String?, providerPackageName: String?, fidoAuthorizeData: FidoAuthorizeData?, needSyncAMR: Boolean, rpFidoResultCallback: RpFidoResultCallback?) {
        // A null payload is logged and dropped without calling the callback.
        if (fidoAuthorizeData == null) {
            RpLogger.logErrorWithTag(TAG, "FidoAuthorizeData is null")
            return
        }
        // The callback is stored before startActivity, so it is available through
        // getRpFidoResultCallback while the provider app runs.
        this.rpFidoResultCallback = rpFidoResultCallback
        try {
            // The explicit component selects RpExternalReceptionActivity in the provider package.
            // The extras carry the challenge JSON, the ACR values and the sync flag, plus this
            // object's current language, logging, duplication, host and auto-next settings.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(FIDO_AUTHENTICATOR_SCHEME))
            intent.component = ComponentName(providerPackageName!!, "com.skplanet.fido.uaf.tidclient.scenes.RpExternalReceptionActivity")
            intent.putExtra("INTENT_TYPE", "INTENT_REQUEST_FIDO")
            intent.putExtra("INTENT_SEND_FROM_RP", 1)
            intent.putExtra("backPackageName", activity.packageName)
            intent.putExtra("INTENT_FIDO_CHALLENGE", fidoAuthorizeData.toJson())
            intent.putExtra("INTENT_FIDO_ACR_VALUES", acrValue)
            intent.putExtra("INTENT_FIDO_SYNC_STATE", needSyncAMR)
            intent.putExtra("INTENT_FIDO_LOCALE", isKoreaLanguage())
            intent.putExtra("INTENT_FIDO_LOG", RpLogger.enabled)
            intent.putExtra("INTENT_ENABLE_FIDO_DUPLICATION", isEnableFidoDuplication)
            intent.putExtra("host", RpUrl.HOST_NAME)
            intent.putExtra("isAutoNextStepByCancel", isAutoNextStepByCancel())
            intent.putExtra("isAutoNextStepByError", isAutoNextStepByError())

            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            RpLogger.logError("ActivityNotFoundException : " + e.message)
            try {
                activity.packageManager.getPackageInfo(providerPackageName!!, PackageManager.GET_ACTIVITIES)
                if (rpFidoResultCallback != null) rpFidoResultCallback.onFailure(OIDCError(AuthenticatorStatus.ERROR_NOT_FOUND_ACTIVITY))
            } catch (e1: PackageManager.NameNotFoundException) {
                if (rpFidoResultCallback != null) rpFidoResultCallback.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR))
            }
            this.rpFidoResultCallback = null
        }
    }

    // IDS로 등록된 특정 제공자 FIDO Auth 처리
    fun requestFIDOAuthorize(activity: Activity, requestFIDOAuthorizeVo: RequestFIDOAuthorizeVo, rpFidoResultCallback: RpFidoResultCallback?) {
        // Lists BIO provider entries and picks the first AMR whose amrs contain both "FPT" and
        // "PIN" and whose provider app is in the filtered list. The labeled break leaves both
        // loops at the first hit. If nothing matches, providerInfo stays null and the request
        // fails with NOT_FOUND_AUTHENTICATOR.
        val preparerRequestBuilder = PrepareRequestBuilder()
                .setOIDCApplicationType(OidcApplicationType.BIO)
                .setOnlyProviderAuthenticator(true)
        requestAuthenticatorList(preparerRequestBuilder, object : RpPrepareResultCallback {
            override fun onResponse(result: AuthenticatorResult?) {
                if (result == null || result.getAuthenticators() == null || result.getAuthenticators().size == 0) {
                    rpFidoResultCallback?.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR))
                    return
                }
                var authList = result.getDeviceAMRS()
                var info: AMRInfo? = null
                var providerInfo: AuthenticatorInfo? = null
                if (authList != null) {
                    outer@ for (i in authList.indices) {
                        info = authList[i]
                        if (info.getAmrs().containsAll(Arrays.asList("FPT", "PIN"))) {
                            for (k in 0 until result.getAuthenticators().size) {
                                if (TextUtils.equals(result.getAuthenticators().get(k).getAppId(), info.getProviderAppId())) {
                                    providerInfo = result.getAuthenticators().get(k)
                                    break@outer
                                }
                            }
                        }
                    }
                }
                if (rpFidoResultCallback != null) {
                    if (providerInfo == null) {
                        rpFidoResultCallback.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR))
                        return
                    } else if (info == null) {
                        rpFidoResultCallback.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_FIDO_BY_PROVIDER))
                        return
                    }
                }
                val builder = AuthRequestBuilder(providerInfo, info, requestFIDOAuthorizeVo.state, requestFIDOAuthorizeVo.nonce)
                val authType = requestFIDOAuthorizeVo.authType
                // authType 1 sets an access token, 2 calls setTidToken and 3 sets a cookie, all
                // from the same token field; any other value adds no credential.
                if (authType == 1) {
                    builder.setAccessToken(requestFIDOAuthorizeVo.token)
                } else if (authType == 3) {
                    builder.setCookie(requestFIDOAuthorizeVo.token)
                } else if (authType == 2) {
                    builder.setTidToken(requestFIDOAuthorizeVo.token)
                }
                builder.setRedirectUri(requestFIDOAuthorizeVo.redirectUri)
                // The ACR values are fixed to Request.ACR.BIO_FPT and Request.ACR.PIN, and the
                // operation type comes from fidoMode.
                builder.setAcrValues(ArrayList(Arrays.asList(Request.ACR.BIO_FPT, Request.ACR.PIN)))
                requestFidoProcessByProvider(activity, requestFIDOAuthorizeVo.fidoMode, builder, rpFidoResultCallback)
            }

            override fun onFailure(error: OIDCError?) {
                rpFidoResultCallback?.onFailure(error)
            }
        })
    }

    /**
     * IDS로 등록된 특정 제공자 FIDO Reg 처리
     *
     * @param activity              Context Activity
     * @param requestFIDOAuthorizeVo RequestFIDOAuthorizeVo
     * @param callback               RpFidoResultCallback
     */
    fun requestFIDOReg(activity: Activity, requestFIDOAuthorizeVo: RequestFIDOAuthorizeVo, callback: RpFidoResultCallback?) {
        val preparerRequestBuilder = PrepareRequestBuilder()
                .setOIDCApplicationType(OidcApplicationType.BIO)
                .setOnlyProviderAuthenticator(true)
        requestAuthenticatorList(preparerRequestBuilder, object : RpPrepareResultCallback {
            override fun onResponse(result: AuthenticatorResult?) {
                if (result == null || result.getAuthenticators() == null || result.getAuthenticators().size == 0) {
                    callback?.onFailure(OIDCError(AuthenticatorStatus.NOT_FOUND_AUTHENTICATOR))
                    return
                }
                // Registration uses the first BIO provider entry left after filtering; an empty
                // result fails with NOT_FOUND_AUTHENTICATOR.
                val providerInfo = result.getAuthenticators().get(0)
                val authRequestBuilder = AuthRequestBuilder(providerInfo, requestFIDOAuthorizeVo.state, requestFIDOAuthorizeVo.nonce)
                requestFidoProcessByProvider(activity, Request.FIDO_TYPE.REG, authRequestBuilder, callback)
            }

            override fun onFailure(error: OIDCError?) {
                callback?.onFailure(error)
            }
        })
    }

    /**
     * For this app itself, key rows are read from the local key_information table with user names
     * as stored. For another app, its content provider URI is called with method
     * "getProviderFidoInformation()", which returns the SDK version and key information as JSON
     * strings. An unreachable provider leaves the data empty, and the client is released in
     * finally. Exceptions from the call, including a null result Bundle, propagate to the caller.
     */
    private fun getProviderFIdoInformation(context: Context, authenticatorInfo: AuthenticatorInfo?): ProviderFidoData {
        val fidoData = ProviderFidoData()
        if (TextUtils.equals(context.packageName, authenticatorInfo!!.appId)) {
            fidoData.setSdkVersion("1.1.0")
            val authRequestInfoList = KeyInfoHelper.getInstance(context).queryKeys("SELECT * FROM key_information")
            for (i in authRequestInfoList.indices) {
                val vo = ProviderAuthenticatorVo()
                vo.setUserName(authRequestInfoList[i].userName)
                vo.setAuthenticatorIndex(authRequestInfoList[i].authenticatorIndex)
                fidoData.setKeyInformation(vo)
            }
        } else {
            val contentProvider = authenticatorInfo.contentProvider
            val uri = Uri.parse(contentProvider)
            val client = context.contentResolver
            val content = client.acquireContentProviderClient(uri)
            if (content != null) {
                try {
                val resultData = client.call(uri, "getProviderFidoInformation()", null, null)
                fidoData.setSdkVersion(resultData!!.getString("sdkVersion"))
                val providerKeyInfo: Array<String>? = resultData.getStringArray("keyInformation")
                if (providerKeyInfo != null && providerKeyInfo.size > 0) {
                    for (j in providerKeyInfo.indices) {
                        var vo: ProviderAuthenticatorVo? = null
                        RpLogger.logLongDebug("RpclientHelper", "keyInformation : " + providerKeyInfo[j])
                        vo = Gson().fromJson(providerKeyInfo[j], ProviderAuthenticatorVo::class.java)
                        RpLogger.logLongDebug("RpclientHelper", contentProvider + " / keyInformation : " + fidoData.toString())
                        // Entries with a blank user name are skipped. Kept names are replaced by
                        // their UserNameCodec.encode form before storing, which is why the AMR matching compares
                        // against both forms.
                        if (vo != null && !TextUtils.isEmpty(vo.getUserName())) {
                            val encodeUserName = UserNameCodec.encode(vo.getUserName())
                            RpLogger.logLongDebug("getProviderFIdoInformation", contentProvider + " / Key Information : " + providerKeyInfo[j] + " / " + UserNameCodec.decode(encodeUserName))
                            vo.setUserName(encodeUserName)
                            fidoData.setKeyInformation(vo)
                        }
                    }
                }
                } finally {
                    content.release()
                }
            }
        }
        return fidoData
    }

}
