// Stand-in for the Kakao SDK, which is not served: initialisation keeps the app key and the
// redirect scheme; there is no Kakao server behind it.
package com.kakao.sdk.common

import android.content.Context

object KakaoSdk {
    lateinit var appKey: String
    lateinit var customScheme: String

    fun init(context: Context, appKey: String, customScheme: String, loggingEnabled: Boolean) {
        this.appKey = appKey
        this.customScheme = customScheme
    }
}
