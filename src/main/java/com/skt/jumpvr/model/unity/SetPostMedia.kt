/*
 * Links an integer instance id to a posting id held as a Long.
 */
package com.skt.jumpvr.model.unity

data class SetPostMedia(
    val instanceId : Int,
    val postingId : Long
)
