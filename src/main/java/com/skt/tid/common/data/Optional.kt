/*
 * Nullable extra context for an error report: login, request, token, browser and FIDO fields, each
 * unset by default.
 */
package com.skt.tid.common.data

import androidx.annotation.Keep

@Keep
data class Optional(
    var loginId: String? = null,
    var requestURI: String? = null,
    var requestData: String? = null,
    var accessTokenInfo: String? = null,
    var errorContent: String? = null,
    var browserPkgName: String? = null,
    var inAppBrowserVer: String? = null,
    var fidoDeviceId: String? = null
)
