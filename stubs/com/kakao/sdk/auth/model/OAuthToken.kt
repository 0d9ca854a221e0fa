// Stand-in for the Kakao SDK's token, which is not served.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
