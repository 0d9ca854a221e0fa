/*
 * Pairs an Int instanceId with a colorValue that is stored as a String.
 */
package com.skt.jumpvr.model.unity

data class MySpaceChangeItemColor(
    val instanceId : Int,
    val colorValue : String
)
