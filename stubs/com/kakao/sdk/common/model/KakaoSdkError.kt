// Stand-in for the Kakao SDK's error types, which are not served: the ones KakaoLogin tells apart.
package com.kakao.sdk.common.model

sealed class KakaoSdkError(message: String?) : RuntimeException(message) {
    fun isInvalidTokenError(): Boolean =
        (this is ClientError && reason == ClientErrorCause.TokenNotFound) ||
            (this is AuthError && reason == AuthErrorCause.InvalidGrant)
}

enum class ClientErrorCause { Cancelled, TokenNotFound }

enum class AuthErrorCause { AccessDenied, InvalidGrant }

class ClientError(val reason: ClientErrorCause, msg: String? = reason.name) : KakaoSdkError(msg)

class AuthError(val statusCode: Int, val reason: AuthErrorCause, msg: String? = reason.name) : KakaoSdkError(msg)
