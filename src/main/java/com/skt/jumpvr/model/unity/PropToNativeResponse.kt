/*
 * Holds only the instance id nested in the prop acknowledgement's response field.
 */
package com.skt.jumpvr.model.unity

data class PropToNativeResponse(
    val instanceId: Int
)
