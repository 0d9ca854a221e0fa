/*
 * Carries the placed item's instance id as a non-null Int.
 */
package com.skt.jumpvr.model.unity

data class MySpaceSelectPlacedItemAck (
    val instanceId : Int
)

/*
{
    "instanceId": 2
}
 */
