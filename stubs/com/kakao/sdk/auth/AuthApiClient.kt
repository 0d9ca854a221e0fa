// Stand-in for the Kakao SDK's token store, which is not served: the token of the last login,
// kept in memory.
package com.kakao.sdk.auth

import com.kakao.sdk.auth.model.OAuthToken

class TokenManager {
    private var token: OAuthToken? = null

    fun getToken(): OAuthToken? = token

    fun setToken(token: OAuthToken?) {
        this.token = token
    }
}

class TokenManagerProvider(val manager: TokenManager = TokenManager())

class AuthApiClient(val tokenManagerProvider: TokenManagerProvider = TokenManagerProvider()) {
    fun hasToken(): Boolean = tokenManagerProvider.manager.getToken() != null

    companion object {
        @JvmStatic
        val instance: AuthApiClient by lazy { AuthApiClient() }
    }
}
