package com.skt.jumpvr.model.unity

import com.google.gson.JsonObject

/**
 * parameters stays a raw JsonObject value, decoded later according to eventName.
 */
data class PropToNative(
    val eventName: String,
    val parameters: JsonObject,
)
