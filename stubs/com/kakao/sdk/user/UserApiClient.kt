// Stand-in for the Kakao SDK's user client, which is not served. There is no KakaoTalk app here;
// an account login issues a fresh local token for the device's one Kakao account (ACCOUNT_ID) into
// AuthApiClient's store, token info answers from that store, and logout clears it. tokenOwner
// answers as Kakao's token info does for the app's server: the account a token was issued to.
package com.kakao.sdk.user

import android.content.Context
import com.kakao.sdk.auth.AuthApiClient
import com.kakao.sdk.auth.model.OAuthToken
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.model.AccessTokenInfo
import java.util.UUID

class UserApiClient {
    private val tokens get() = AuthApiClient.instance.tokenManagerProvider.manager

    fun isKakaoTalkLoginAvailable(context: Context): Boolean = false

    fun loginWithKakaoTalk(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        callback(null, ClientError(ClientErrorCause.Cancelled, "KakaoTalk is not installed"))
    }

    fun loginWithKakaoAccount(context: Context, callback: (token: OAuthToken?, error: Throwable?) -> Unit) {
        val token = OAuthToken(UUID.randomUUID().toString())
        issued[token.accessToken] = ACCOUNT_ID
        tokens.setToken(token)
        callback(token, null)
    }

    fun accessTokenInfo(callback: (tokenInfo: AccessTokenInfo?, error: Throwable?) -> Unit) {
        val token = tokens.getToken()
        if (token == null) callback(null, ClientError(ClientErrorCause.TokenNotFound))
        else callback(AccessTokenInfo(token.accessToken), null)
    }

    fun logout(callback: (error: Throwable?) -> Unit) {
        tokens.setToken(null)
        callback(null)
    }

    companion object {
        @JvmStatic
        val instance: UserApiClient by lazy { UserApiClient() }

        /** The Kakao account signed in on this device: Kakao's user id for it. */
        const val ACCOUNT_ID = 4200001L

        private val issued = java.util.concurrent.ConcurrentHashMap<String, Long>()

        /** The account a token was issued to, or null for a token Kakao never issued. */
        @JvmStatic
        fun tokenOwner(accessToken: String): Long? = issued[accessToken]
    }
}
