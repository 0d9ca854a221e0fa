/*
 * Wraps one ordNo string, read from key "ordNo", defaulting to null.
 */
package com.skt.jumpvr.model.donation

import serialization.FieldKey

data class ResponseDonate(
    @field:FieldKey("ordNo")
    val ordNo: String? = null
)
