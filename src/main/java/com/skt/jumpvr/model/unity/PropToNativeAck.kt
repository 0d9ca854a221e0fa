/*
 * Pairs an integer state code with a response holding one instance id.
 */
package com.skt.jumpvr.model.unity

data class PropToNativeAck(
    val state: Int,
    val response:PropToNativeResponse
)
