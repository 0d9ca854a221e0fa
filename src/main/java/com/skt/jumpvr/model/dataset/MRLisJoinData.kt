/*
 * Pairs two Retrofit responses and exposes the encryption key, salt, RTC token and RTM token
 * through null-safe getters.
 */
package com.skt.jumpvr.model.dataset

import com.skt.jumpvr.network.RetrofitResponse

data class MRLisJoinData(
    val resAgoraKey: RetrofitResponse<ExternalAgoraKey>,
    val resAgoraToken: RetrofitResponse<ExternalAgoraToken>
) {
    /**
     * Each getter re-reads the stored response on every access and returns null if any link in the
     * chain is null.
     */
    val encryptionKey: String? get() = resAgoraKey.data?.agoraKeyInfo?.key
    val encryptionSalt: String? get() = resAgoraKey.data?.agoraKeyInfo?.salt
    val rtcToken: String? get() = resAgoraToken.data?.agoraTokenInfo?.rtcToken
    val rtmToken: String? get() = resAgoraToken.data?.agoraTokenInfo?.rtmToken
}
