/*
 * Receives JSON messages from a web page through postMessage and answers each one by posting a
 * JsCallRunnable to the WebView, carrying the page's callback name and a JSON result string. The
 * message's method field selects the action: device context, authenticator preparation, the
 * authorize and authorizeResponse FIDO flows through RpClient, biometric and client-id queries, a
 * combined meta query, or an unknown-method reply. Every branch copies the request's state into
 * the map or object it replies with or passes on. Asynchronous branches give a forwarder the state
 * map and the callback so it can reply later. postMessage dereferences activity on its first
 * logging line, so activity must be assigned before the page can call in.
 */
package com.skplanet.fido.uaf.tidclient.util

import analytics.AnalyticsParams
import android.app.Activity
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.tid.JsCallRunnable
import app.tid.LoggingResultForwarder
import app.tid.PrepareMapForwarder
import app.tid.PrepareResultForwarder
import app.tid.ResultForwarder
import app.tid.RpLogger
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.skplanet.fido.uaf.tidclient.RpClient
import com.skplanet.fido.uaf.tidclient.util.RpInterface.RpPrepareResultCallback
import com.skplanet.fido.uaf.tidclient.combolib.authenticator.authenticator.AuthenticatorStatus
import com.skplanet.fido.uaf.tidclient.data.AuthenticatorResult
import com.skplanet.fido.uaf.tidclient.data.AuthorizeRequest
import com.skplanet.fido.uaf.tidclient.data.FidoAuthorizeData
import com.skplanet.fido.uaf.tidclient.data.OIDCError
import com.skplanet.fido.uaf.tidclient.data.OidcApplicationType
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.DeviceInfo
import com.skplanet.fido.uaf.tidclient.uafmessage.transport.common.OIDCDeviceInfo
import java.util.Locale
import com.skplanet.fido.uaf.tidclient.util.RpJson
import org.json.JSONException

/**
 * When webView is null, postMessage and postCallback return without replying.
 */
class WebMessageBridge(@JvmField var webView: WebView?) {
    @JvmField
    var activity: Activity? = null
    @JvmField
    var gson: Gson

    init {
        val builder = GsonBuilder()
        builder.serializeNulls()
        gson = builder.create()
    }

    @JavascriptInterface
    fun postMessage(message: String?) {
        RpClient.setLogEnable(true)
        RpLogger.logLongDebug(TAG, "ACTIVITY PACKAGENAME : " + activity!!.packageName)
        // An empty message or an absent WebView ends the call silently, and the page's callback is
        // never invoked.
        if (TextUtils.isEmpty(message) || webView == null) {
            return
        }
        RpLogger.logLongDebug(TAG, "> postMessage received")
        // Each field is read from the raw message string; state and callback go into every reply.
        val method = RpJson.getString(message, "method")
        val state = RpJson.getString(message, "state")
        val callback = RpJson.getString(message, "callback")
        if (TextUtils.equals(method, "context")) {
            // Unlike most branches, this reply carries only state and result, with no code key.
            val responseMap: MutableMap<String, Any?> = hashMapOf<String, Any?>("state" to state)
            responseMap["result"] = OIDCDeviceInfo(DeviceInfo.getDeviceInfo().deviceID)
            val resultString = gson.toJson(responseMap)
            webView?.post(JsCallRunnable(this, callback, resultString))
        } else if (TextUtils.equals(method, "prepare")) {
            val path = RpJson.getString(message, "path")
            val value = RpJson.getString(message, "value")
            val responseMap: MutableMap<String, Any?> = hashMapOf<String, Any?>("state" to state)
            // The reply is asynchronous; PrepareMapForwarder receives the state map and callback
            // and answers once preparation completes.
            prepareAuthenticators(path, value, PrepareMapForwarder(this, responseMap, callback))
        } else if (TextUtils.equals(method, "authorizeResponse")) {

            val statusCode = RpJson.getInt(message, "statusCode")
            if (statusCode == 200) {
                // Only the exact locale "ko" selects true; any other value, including a missing
                // one, selects false.
                val isKo = TextUtils.equals("ko", RpJson.getString(message, "locale"))
                RpClient.setLanguage(isKo)
                val response = RpJson.getString(message, "response")
                val authenticator = RpJson.getString(message, "authenticator")
                // The authenticator JSON is parsed into a plain Map before being wrapped as
                // AuthenticatorInfo, from which appId is taken.
                val authenticatorInfo = AuthenticatorResult.AuthenticatorInfo(gson.fromJson(authenticator, Map::class.java))

                val responseMap: MutableMap<String, Any?> = hashMapOf<String, Any?>("state" to state)

                if (activity != null) {
                    val etcData = FidoAuthorizeData(response)
                    RpClient.requestFido(
                        activity!!, etcData.amrType, authenticatorInfo.appId, etcData, true, LoggingResultForwarder(this, responseMap, callback)
                    )
                }
            } else {
                // For a status other than 200 no FIDO work starts. The reply echoes code as the
                // status, state, the entire raw message and its response field; for example, 401
                // gives "code":401.
                val response = AnalyticsParams()
                try {
                    response.put("code", statusCode)
                    response.put("state", state)
                    response.put("message", message)
                    response.put("result", RpJson.getString(message, "response"))
                } catch (ignore: JSONException) {
                }

                val resultString = response.toString()
                webView?.post(JsCallRunnable(this, callback, resultString))
            }
        } else if (TextUtils.equals(method, "biometricType")) {
            val responseMap: MutableMap<String, Any?> = HashMap()
            responseMap["code"] = 0
            responseMap["state"] = state
            // The code is always 0 here; result is "fpt" only when the fingerprint state is OK and
            // an empty string otherwise.
            val biometricType = if (RpClientHelper.checkFingerprintState(activity) === RpClientHelper.FIDO_STATE.OK) "fpt" else ""
            responseMap["result"] = biometricType
            val resultString = gson.toJson(responseMap)
            webView?.post(JsCallRunnable(this, callback, resultString))
        } else if (TextUtils.equals(method, "clientId")) {
            val responseMap: MutableMap<String, Any?> = hashMapOf<String, Any?>("state" to state)
            try {
                responseMap["code"] = 0
                responseMap["result"] = RpClient.getRpClientId()
                val resultString = gson.toJson(responseMap)
                webView?.post(JsCallRunnable(this, callback, resultString))
            } catch (error: IllegalStateException) {
                responseMap["code"] = -1
                responseMap["result"] = "RpClient is not initialized."
                val resultString = gson.toJson(responseMap)
                webView?.post(JsCallRunnable(this, callback, resultString))
            }
        } else if (TextUtils.equals(method, "authorize")) { // 전달받은 인증 요청 정보로 FIDO 처리 시작.
            // The whole message is deserialized into AuthorizeRequest, so its field names must
            // match that class.
            var authRequest = gson.fromJson(message, AuthorizeRequest::class.java)

            // Keeps the first deviceAMRS entry whose providerAppId equals the authenticator's
            // appId; if none matches, the default empty AMRInfo is used.
            var amr = AuthenticatorResult.AMRInfo()

            for (i in 0 until authRequest.prepare.deviceAMRS.size) {
                if (TextUtils.equals(authRequest.prepare.deviceAMRS[i].providerAppId, authRequest.authenticator.appId)) {
                    amr = authRequest.prepare.deviceAMRS[i]
                    break
                }
            }

            val param = authRequest.parameters
            val request = AuthRequestBuilder(authRequest.authenticator, amr, param.state, param.nonce)

            // sessionType chooses which setter receives sessionValue; an unrecognised type sets no
            // session at all.
            if (TextUtils.equals(authRequest.sessionType, "accessToken")) {
                request.setAccessToken(authRequest.sessionValue)
            } else if (TextUtils.equals(authRequest.sessionType, "tidCookie")) {
                request.setCookie(authRequest.sessionValue)
            }
            else if (TextUtils.equals(authRequest.sessionType, "tidToken")) {
                request.setTidToken(authRequest.sessionValue)
            }

            request.setResponseType(Request.RESPONSE_TYPE.getType(authRequest.parameters.responseType))
                .setDisplay(Request.DISPLAY.getDisplay(authRequest.parameters.display))
                .setPrompt(Request.PROMPT.getValue(authRequest.parameters.prompt))
                .setRedirectUri(authRequest.parameters.redirectUri)
                .setMaxAge(Integer.valueOf(authRequest.parameters.maxAge))
                .setAcrValues(authRequest.parameters.acrValues)

            // The comparison is exact, so only a prompt of "fido_auth" or "fido_dereg" selects
            // AUTH or DEREG. "FIDO_AUTH", null or any other value falls through to REG.
            val fidoType: Request.FIDO_TYPE = if (TextUtils.equals(param.prompt, "fido_auth".lowercase(Locale.getDefault()))) {
                Request.FIDO_TYPE.AUTH
            } else if (TextUtils.equals(param.prompt, "fido_dereg".lowercase(Locale.getDefault()))) {
                Request.FIDO_TYPE.DEREG
            } else {
                Request.FIDO_TYPE.REG
            }

            RpLogger.logWarning(TAG, "${request}")

            // ResultForwarder receives this state-only map and the callback, and it answers the
            // page when requestFidoProcessByProvider finishes.
            val authResponseBuild: MutableMap<String, Any?> = HashMap()
            authResponseBuild["state"] = state

            RpClient.requestFidoProcessByProvider(activity!!, fidoType, request, ResultForwarder(this, authResponseBuild, callback))
        } else if (TextUtils.equals(method, "meta")) { // 한번에 Prepare / biometricType / clientId 호출
            val path = RpJson.getString(message, "path")
            val value = RpJson.getString(message, "value")
            val callbackResponseState: MutableMap<String, Any?> = hashMapOf<String, Any?>("state" to state)
            val responseMap: MutableMap<String, Any?> = HashMap()
            val biometricType = if (RpClientHelper.checkFingerprintState(activity) === RpClientHelper.FIDO_STATE.OK) "fpt" else ""
            responseMap["biometricType"] = biometricType
            responseMap["clientId"] = RpClient.getRpClientId()
            responseMap["context"] = OIDCDeviceInfo(DeviceInfo.getDeviceInfo().deviceID)
            // PrepareResultForwarder receives both the state map and the pre-filled meta map.
            prepareAuthenticators(path, value, PrepareResultForwarder(this, callbackResponseState, responseMap, callback))
        } else if (TextUtils.equals(method, "activationBiometric")) { // 지문 사용 가능 상태를 코드로 반환
            val responseMap: MutableMap<String, Any?> = HashMap()
            // This starting code is always overwritten by the when below, because its else branch
            // covers every state not listed.
            responseMap["code"] = AuthenticatorStatus.UNKNOWN_JAVA_SCRIPT_METHOD.code
            responseMap["state"] = state
            // Mapping: OK gives 0, DISABLE -2, NO_PERMISSION -3, NOT_HAS_ENROLLED_FINGERPRINT -4,
            // UNSUPPORTED_VERSION -5, and anything else -1. Every code except 0 also carries a
            // message.
            when (RpClientHelper.checkFingerprintState(activity)) {
                RpClientHelper.FIDO_STATE.OK -> responseMap["code"] = 0
                RpClientHelper.FIDO_STATE.DISABLE -> {
                    responseMap["code"] = -2
                    responseMap["message"] = "하드웨어 잠금 OFF"
                }
                RpClientHelper.FIDO_STATE.NO_PERMISSION -> {
                    responseMap["code"] = -3
                    responseMap["message"] = "Application에 권한이 없음"
                }
                RpClientHelper.FIDO_STATE.NOT_HAS_ENROLLED_FINGERPRINT -> {
                    responseMap["code"] = -4
                    responseMap["message"] = "등록된 지문이 존재하지 않음"
                }
                RpClientHelper.FIDO_STATE.UNSUPPORTED_VERSION -> {
                    responseMap["code"] = -5
                    responseMap["message"] = "OS 버전이 낮아 지문을 지원하지 않음. "
                }
                else -> {
                    responseMap["code"] = -1
                    responseMap["message"] = "알 수 없는 오류"
                }
            }
            val resultString = gson.toJson(responseMap)
            webView?.post(JsCallRunnable(this, callback, resultString))
        } else {
            // A missing or unrecognised method gets the UNKNOWN_JAVA_SCRIPT_METHOD code and
            // message, so the page always hears back.
            val responseMap: MutableMap<String, Any?> = HashMap()
            responseMap["code"] = AuthenticatorStatus.UNKNOWN_JAVA_SCRIPT_METHOD.code
            responseMap["state"] = state
            responseMap["message"] = AuthenticatorStatus.UNKNOWN_JAVA_SCRIPT_METHOD.message
            val resultString = gson.toJson(responseMap)
            webView?.post(JsCallRunnable(this, callback, resultString))
        }
    }

    /**
     * Requests the list of provider-only authenticators for every OIDC application type, using
     * path and value as the prepare path and target id. An empty outcome is turned into a failure
     * before it reaches callback; a null callback discards both outcomes.
     */
    fun prepareAuthenticators(path: String?, value: String?, callback: RpPrepareResultCallback?) {
        RpClient.requestAuthenticatorList(
            PrepareRequestBuilder().setOIDCApplicationType(OidcApplicationType.ALL).setPreparePath(path).setTargetId(value).setOnlyProviderAuthenticator(
                true
            ), object : RpPrepareResultCallback {
                override fun onFailure(error: OIDCError?) {
                    callback?.onFailure(error)
                }

                override fun onResponse(result: AuthenticatorResult?) {
                    RpLogger.logLongDebug("a", "AuthenticatorResult : $result")
                    if (callback != null) {
                        // A null result, a null list or an empty list all become
                        // CAN_NOT_BE_USED_FIDO; for example, a result whose authenticators size is
                        // 0 goes to onFailure, not onResponse.
                        if (result == null || result.authenticators == null || result.authenticators.size == 0) {
                            callback.onFailure(OIDCError(AuthenticatorStatus.CAN_NOT_BE_USED_FIDO))
                            return
                        }
                        callback.onResponse(result)
                    }
                }
            })
    }

    companion object {
        private const val TAG = "a"
        /**
         * Reply code 0 reserved for a failure outcome.
         */
        const val RESULT_FAILED = 0

        @JvmStatic
        fun postCallback(loggingCallback: WebMessageBridge, method: String?, result: String?) {
            if (loggingCallback.webView == null) {
                return
            }
            loggingCallback.webView!!.post(JsCallRunnable(loggingCallback, method, result))
        }
    }
}
