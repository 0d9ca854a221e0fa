/*
 * Runs T-ID single sign-on in two stages and reports every outcome as a LoginResult2 through
 * onResultCallback. login and autoLogin first POST to the backend init endpoint, with device
 * headers, to get an encrypted client secret and a nonce. If the status is "200", a random state
 * is generated and the SSO SDK's interactive login or auto-login is started on the main thread. A
 * success code in the SDK's result map leads to processLogin. That method stores the login id and
 * the auto-login flag in SharedPreferences, where tidAutoLogin reads them next time, and reports
 * the id token. config is set only by init(), so init() must run before any request.
 */
package com.skt.jumpvr.Login.tid

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import analytics.AnalyticsParams
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.ResponseHandler
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.skt.jumpvr.Login.internal.model.PlatformType
import com.skt.jumpvr.Login.internal.model.ResponseType
import com.skt.jumpvr.network.RetrofitClient
import com.skt.jumpvr.util.LogUtil
import login.LoginPlatform
import auth.login.LoginResult2
import java.nio.charset.Charset
import java.security.SecureRandom
import java.util.HashMap
import tid.sktelecom.ssolib.SSOInterface

open class TidLogin(activity: Activity?) : LoginPlatform(activity) {
    private val TAG = "TidLogin"
    private val VERSION_NAME = "0.0.1"
    private val TID_INIT_REQUEST_URL = "api/sns/tid/init"
    private val INIT_BODY = "{ \"os\":\"android\", \"platformType\":\"6\" }"
    private val TID_LOGIN_ID_KEY = "#TID_LOGIN_ID"
    private val TID_AUTO_LOGIN_YN_KEY = "#TID_AUTO_LOGIN_YN"
    private val TIMEOUT = 5000 //milliseconds
    /**
     * Assigned in init(). Reading it before init() throws an UninitializedPropertyAccessException.
     */
    private lateinit var config: TidConfig

    /**
     * Each read builds a new map. The service header comes out as "jumpar/" plus VERSION_NAME,
     * which gives "jumpar/0.0.1".
     */
    private val header: Map<String, String>
        private get() {
            val header: MutableMap<String, String> = HashMap()
            header["SERVICE"] = "1"
            header["x-device-info"] = Build.MODEL
            header["x-app-info"] = activity.packageName
            header["x-os-info"] = "Android/" + Build.VERSION.RELEASE
            header["x-service-info"] = "jumpar/" + VERSION_NAME
            return header
        }

    /**
     * isAutoLogin only chooses which SSO entry point runs after a successful init response, and
     * which responseType goes on a status failure.
     */
    private fun getClientSecret(isAutoLogin: Boolean) {
        LogUtil.logInfo("=====NativeLog Url", config!!.domain + TID_INIT_REQUEST_URL)
        val url = config!!.domain + TID_INIT_REQUEST_URL
        url.httpPost().header("content-type" to "application/json")
            .body(INIT_BODY, Charset.forName("UTF-8")).header(header).timeout(TIMEOUT)
            .responseString(handler = object : ResponseHandler<String> {
                override fun failure(
                    request: Request,
                    response: Response,
                    fuelError: FuelError
                ) {
                    onResultCallback(LoginResult2(PlatformType.TID, fuelError.message))
                }

                override fun success(
                    request: Request,
                    response: Response,
                    data: String
                ) {
                    try {
                        // All three fields are read before the status check. If a field is absent,
                        // Gson returns null and asString throws, so the catch below reports the
                        // exception message.
                        val jsonObject = JsonParser.parseString(data).asJsonObject
                        val status = jsonObject["status"].asString
                        val clientSecret = jsonObject["encryptClientSecret"].asString
                        val nonce = jsonObject["nonce"].asString
                        // The status is compared as a string, so only the exact text "200"
                        // continues to the SSO SDK.
                        if (!status.equals("200")) {
                            val result =
                                LoginResult2(PlatformType.TID, status)
                            result.responseType = ResponseType.LOGIN
                            if (isAutoLogin) result.responseType = ResponseType.AUTO_LOGIN
                            onResultCallback(result)
                        } else {
                            val random = SecureRandom()
                            // nextInt(9999999) yields 0 to 9999998, so the state falls between
                            // 5000000 and 14999998 and has seven or eight digits.
                            val state = (random.nextInt(9999999) + 5000000).toString()
                            if (isAutoLogin) {
                                tidAutoLogin(clientSecret, nonce, state)
                            } else {
                                tidLogin(clientSecret, nonce, state)
                            }
                        }
                    } catch (e: Exception) {
                        onResultCallback(LoginResult2(PlatformType.TID, e.message))
                    }
                }
            })
    }

    /**
     * Each of these preferences lives in its own file named after its key.
     */
    private fun setAutoLoginYNInfo(autoLoginYN: String?) {
        val preferences = activity.getSharedPreferences(
            TID_AUTO_LOGIN_YN_KEY,
            Context.MODE_PRIVATE
        )
        val editor = preferences.edit()
        // Only the exact string "Y" stores true. Null, "", "N" and lowercase "y" all store false.
        if (autoLoginYN == null || autoLoginYN.isEmpty() || !autoLoginYN.equals("Y")) {
            editor.putBoolean(TID_AUTO_LOGIN_YN_KEY, false)
        } else {
            editor.putBoolean(TID_AUTO_LOGIN_YN_KEY, true)
        }
        LogUtil.logDebug(TAG, "setAutoLoginYNInfo Put - $autoLoginYN")
        editor.apply()
    }

    private fun setLoginInfo(loginId: String?) {
        val preferences = activity.getSharedPreferences(
            TID_LOGIN_ID_KEY,
            Context.MODE_PRIVATE
        )
        val editor = preferences.edit()
        editor.putString(TID_LOGIN_ID_KEY, loginId)
        LogUtil.logDebug(TAG, "setLoginInfo Put - $loginId")
        editor.apply()
    }

    /**
     * Defaults to false when no flag has been stored yet.
     */
    private val autoLoginYNInfo: Boolean
        private get() {
            val preferences = activity.getSharedPreferences(
                TID_AUTO_LOGIN_YN_KEY,
                Context.MODE_PRIVATE
            )
            val autoLoginYN = preferences.getBoolean(TID_AUTO_LOGIN_YN_KEY, false)
            LogUtil.logDebug(TAG, "getAutoLoginYNInfo Get - $autoLoginYN")
            return autoLoginYN
        }

    /**
     * Null until processLogin has stored a login id.
     */
    private val loginInfo: String?
        private get() {
            val preferences = activity.getSharedPreferences(
                TID_LOGIN_ID_KEY,
                Context.MODE_PRIVATE
            )
            val loginId = preferences.getString(TID_LOGIN_ID_KEY, null)
            LogUtil.logDebug(TAG, "getLoginInfo Get - $loginId")
            return loginId
        }

    /**
     * Parses the string form of the SDK result map as JSON into OidcResponseVO. A successful login
     * therefore updates both stored values before reporting, and the next auto-login reads those
     * values.
     */
    private fun processLogin(strObj: String, isAutoLogin: Boolean) {
        val gson = Gson()
        val oidcResponse =
            gson.fromJson(strObj, OidcResponseVO::class.java)
        setLoginInfo(oidcResponse.sso_login_id)
        setAutoLoginYNInfo(oidcResponse.local_auto_login_yn)
        val result = LoginResult2()
        result.info = oidcResponse.id_token
        result.platformType = PlatformType.TID
        result.responseType = ResponseType.LOGIN
        if (isAutoLogin) result.responseType = ResponseType.AUTO_LOGIN
        onResultCallback(result)
    }

    /**
     * The parameters here come in the order clientSecret, state, nonce, while tidLogin and
     * tidAutoLogin take clientSecret, nonce, state. Callers must pass them by meaning, not by
     * position.
     */
    private fun createHashMap(clientSecret: String, state: String, nonce: String): HashMap<String, String> {
        val extraParams = HashMap<String, String>()
        extraParams["client_id"] = config.clientId
        extraParams["client_secret"] = clientSecret
        extraParams["redirect_uri"] = "www.naver.com"
        extraParams["scope"] = "openid"
        extraParams["response_type"] = "id_token"
        extraParams["state"] = state
        extraParams["nonce"] = nonce
        return extraParams
    }

    private fun tidLogin(clientSecret: String, nonce: String, state: String) {
        val ssoInterface = SSOInterface()
        // Posting to the main looper runs the SDK login on the UI thread, whatever thread
        // delivered the HTTP response.
        Handler(Looper.getMainLooper()).post(Runnable {
            ssoInterface.login(
                activity,
                createHashMap(clientSecret, state, nonce),
                object : SSOInterface.ResultCallback {
                    override fun onResult(result: HashMap<String, String>) {
                        val errorCode = result["error"]
                        val result2 = LoginResult2()
                        result2.platformType = PlatformType.TID
                        result2.responseType = ResponseType.LOGIN
                        // A missing or empty "error" entry counts as a failure, not as a success.
                        if (TextUtils.isEmpty(errorCode)) {
                            result2.errorMessage = "login fail"
                            onResultCallback(result2)
                            return
                        }
                        // "0" is the only success code. "1500" and "3114" are reported as "user
                        // cancel", and any other code is appended, so "9" gives "login fail: 9".
                        when (errorCode) {
                            "0" -> {
                                val resultObj = AnalyticsParams(result)
                                LogUtil.logInfo("###TEST", "LOGIN")
                                processLogin(resultObj.toString(), false)
                                return
                            }
                            "1500", "3114" -> {
                                result2.errorMessage = "user cancel"
                            }
                            else -> {
                                result2.errorMessage = "login fail: " + errorCode
                            }
                        }
                        onResultCallback(result2)
                    }
                })
        })
    }

    private fun tidAutoLogin(clientSecret: String, nonce: String, state: String) {
        val ssoInterface = SSOInterface()
        Handler(Looper.getMainLooper()).post(Runnable {
            // Passes the stored login id and auto-login flag that processLogin saved on the
            // previous successful login.
            ssoInterface.ssoAutoLogin(
                activity,
                createHashMap(
                    clientSecret,
                    state,
                    nonce
                ),
                loginInfo,
                false,
                autoLoginYNInfo,
                false,
                object : SSOInterface.ResultCallback {
                    override fun onResult(result: HashMap<String, String>) {
                        val errorCode = result["error"]
                        val result2 = LoginResult2()
                        result2.platformType = PlatformType.TID
                        result2.responseType = ResponseType.AUTO_LOGIN

                        if (errorCode.isNullOrEmpty()) {
                            result2.errorMessage = "auto login fail"
                            onResultCallback(result2)
                            return
                        }

                        // Only "1500" counts as a cancel here. Unlike interactive login, "3114"
                        // gives "login fail: 3114".
                        when (errorCode) {
                            "0" -> {
                                val resultObj = AnalyticsParams(result)
                                processLogin(resultObj.toString(), true)
                                return
                            }
                            "1500" -> {
                                result2.errorMessage = "user cancel"
                            }
                            else -> {
                                result2.errorMessage = "login fail: " + errorCode
                            }
                        }
                        onResultCallback(result2)
                    }
                })
        })
    }

    /**
     * The domain ends with "/", so a base URL B gives the init request URL B/api/sns/tid/init.
     */
    override fun init() {
        config = TidConfig()
        config!!.domain = RetrofitClient.getBaseUrl(activity) + "/"
        SSOInterface.initializeSDK(
            activity, config!!.clientId, config!!.clientName, true, false
        )
    }

    override fun login() {
        getClientSecret(false)
    }

    override fun autoLogin() {
        LogUtil.logDebug(TAG, "android.support.customtabs.action.CustomTabsService")
        getClientSecret(true)
    }

    /**
     * Reports the result at once, without calling the SSO SDK or the network. cancelMembership
     * below does the same.
     */
    override fun logout() {
        val result = LoginResult2()
        result.platformType = PlatformType.TID
        result.responseType = ResponseType.LOGOUT
        onResultCallback(result)
    }

    override fun cancelMembership() {
        val result = LoginResult2()
        result.platformType = PlatformType.TID
        result.responseType = ResponseType.CANCEL_MEMBERSHIP
        onResultCallback(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    override fun release() {}

    /**
     * This block sits after every property declaration, and Kotlin runs initializers in order. So
     * TAG, the keys and the other constants are already set when init() runs.
     */
    init {
        init()
    }
}
