/*
 * Holds an Agora channel key and salt, nested under the FieldKey agoraChlKeyInfo.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class ExternalAgoraKey(
    @FieldKey("agoraChlKeyInfo") val agoraKeyInfo: AgoraKeyInfo
) {
    data class AgoraKeyInfo(
        @FieldKey("key") val key: String,
        @FieldKey("salt") val salt: String
    )
}
