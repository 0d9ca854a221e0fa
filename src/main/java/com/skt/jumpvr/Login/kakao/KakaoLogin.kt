/*
 * Signs users in with the Kakao SDK and reports each outcome as a LoginResult2 through the
 * inherited onResultCallback. The constructor initializes the SDK before any other call. login
 * picks app-based or web login, autoLogin checks a stored token first, and logout reports only
 * when it succeeds.
 */
package com.skt.jumpvr.Login.kakao

import android.app.Activity
import android.content.Intent
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.KakaoSdk
import com.kakao.sdk.common.model.AuthError
import com.kakao.sdk.common.model.AuthErrorCause
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.common.model.KakaoSdkError
import com.kakao.sdk.user.UserApiClient
import com.skt.jumpvr.R
import com.skt.jumpvr.Login.internal.model.PlatformType
import com.skt.jumpvr.Login.internal.model.ResponseType
import login.LoginPlatform
import auth.login.LoginResult2

class KakaoLogin(activity: Activity) : LoginPlatform(activity) {

    /**
     * This block runs during construction, so the SDK is set up before login, autoLogin or logout
     * can be called; init() reads only the activity and no field of this class.
     */
    init {
        init()
    }

    override fun init() {
        val context = activity
        val native_key = activity.getString(R.string.kakao_app_id)
        val loggingEnabled = false
        // The redirect scheme is the literal "kakao" followed by the app key string read from
        // resources.
        val customScheme = "kakao" + native_key
        KakaoSdk.init(context, native_key, customScheme, loggingEnabled)
    }

    override fun login() {
        val loginResultItem = LoginResult2()
        loginResultItem.platformType = PlatformType.KAKAO
        loginResultItem.responseType = ResponseType.LOGIN

        val context = activity
        // When error is null and token is also null, this lambda reports nothing.
        val callback = { token: OAuthToken?, error: Throwable? ->
            if (error != null) {

                handleLoginError(this,loginResultItem,error)
            } else if (token != null) {
                loginResultItem.info = token.accessToken
                onResultCallback(loginResultItem)
            }
        }

        //카카오톡 로그인 가능 여부 확인
        val sdkClient = UserApiClient.instance
        // Uses app-to-app login when the KakaoTalk app can handle it, and otherwise falls back to
        // account login in a web view. Both paths share the same callback.
        if (sdkClient.isKakaoTalkLoginAvailable(context)) {
            sdkClient.loginWithKakaoTalk(context, callback = callback)
        } else {
            sdkClient.loginWithKakaoAccount(context, callback = callback) //웹으로 카카오로그인
        }
    }

    override fun autoLogin() {
        val loginResultItem = LoginResult2()
        loginResultItem.platformType = PlatformType.KAKAO
        loginResultItem.responseType = ResponseType.AUTO_LOGIN

        // With no stored token, this reports "auto login fail" right away and never calls the
        // server.
        if (AuthApiClient.instance.hasToken()) {
            UserApiClient.instance.accessTokenInfo { tokenInfo, error ->
                if (error != null) {
                    // An invalid-token error ends the callback with a result built from the
                    // error's message, so the token read below is skipped.
                    if (error is KakaoSdkError && error.isInvalidTokenError() == true) {
                        //로그인 필요
                        onResultCallback(LoginResult2(PlatformType.KAKAO, error.localizedMessage))
                        return@accessTokenInfo
                    } else {
                        //기타 에러
                    }
                }
                // Reads the cached access token from the SDK's token manager, which can be null.
                loginResultItem.info = AuthApiClient.instance.tokenManagerProvider.manager.getToken()?.accessToken
                onResultCallback(loginResultItem)
            }
        } else {
            //토큰이 없음. 로그인 필요
            loginResultItem.errorMessage = "auto login fail"
            onResultCallback(loginResultItem)
        }
    }

    override fun cancelMembership() {
    }

    override fun logout() {
        // A failed logout produces no callback.
        UserApiClient.instance.logout { error ->
            if ( error == null ) {
                val loginResultItem = LoginResult2()
                loginResultItem.platformType = PlatformType.KAKAO
                loginResultItem.responseType = ResponseType.LOGOUT
                onResultCallback(loginResultItem)
            }
        }
    }

    /**
     * Turns SDK cancellation or access denial into "user cancel". Any other error passes its
     * message through, and that message may be null.
     */
    private fun handleLoginError(loginPlatform: LoginPlatform, loginResultItem: LoginResult2, error: Throwable) {
        if ((error is ClientError && error.reason == ClientErrorCause.Cancelled)
            || (error is AuthError && error.reason == AuthErrorCause.AccessDenied)) {
            loginResultItem.errorMessage = "user cancel"
        } else {
            loginResultItem.errorMessage = error.message
        }
        loginPlatform.onResultCallback(loginResultItem)
    }

    override fun release() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
