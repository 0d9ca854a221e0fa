package com.skt.jumpvr.model.unity

import com.google.gson.j_2

/**
 * parameters stays a raw j_2 value, decoded later according to eventName.
 */
data class PropToNative(
    val eventName: String,
    val parameters: j_2,
)
