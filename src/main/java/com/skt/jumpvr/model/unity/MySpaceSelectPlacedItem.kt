/*
 * Holds one instance id, which may be null, unlike in the acknowledgement.
 */
package com.skt.jumpvr.model.unity

data class MySpaceSelectPlacedItem(
    val instanceId: Int?,
)
