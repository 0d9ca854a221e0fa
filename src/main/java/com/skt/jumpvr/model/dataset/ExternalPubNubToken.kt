/*
 * Gson-mapped response that wraps a nested key-info object carrying a single auth token string.
 */
package com.skt.jumpvr.model.dataset

import com.google.gson.annotations.SerializedName

data class ExternalPubNubToken(
    @SerializedName("pubNubKeyInfo")
    val pubNubKeyInfo: PubNubKeyInfo
) {
    data class PubNubKeyInfo(
        @SerializedName("authToken")
        val authToken: String
    )
}
