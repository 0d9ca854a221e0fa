/*
 * Combines a PubNub key response with a token response and exposes the subscribe key, publish key
 * and auth token.
 */
package com.skt.jumpvr.model.dataset

import com.skt.jumpvr.network.RetrofitResponse

data class VallaNixJoinData(
    val resPubNubKey: RetrofitResponse<ExternalPubNubKey>,
    val resPubNubToken: RetrofitResponse<ExternalPubNubToken>
) {
    /**
     * Computed on each access; returns null when the response data or its key info is missing.
     */
    val subscribeKey: String? get() = resPubNubKey.data?.pubNubKeyInfo?.subscribeKey
    val publishKey: String? get() = resPubNubKey.data?.pubNubKeyInfo?.publishKey
    val authToken: String? get() = resPubNubToken.data?.pubNubKeyInfo?.authToken
}
