/*
 * Holds PubNub publish and subscribe keys, nested one level down under the FieldKey pubNubKeyInfo.
 */
package com.skt.jumpvr.model.dataset

import serialization.FieldKey

data class ExternalPubNubKey(
    @FieldKey("pubNubKeyInfo") val pubNubKeyInfo: PubNubKeyInfo
) {
    data class PubNubKeyInfo(
        @FieldKey("publishKey") val publishKey: String,
        @FieldKey("subscribeKey") val subscribeKey: String
    )
}
