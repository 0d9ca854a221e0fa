// Stand-in for the Kakao SDK's token info, which is not served.
package com.kakao.sdk.user.model

data class AccessTokenInfo(val accessToken: String)
