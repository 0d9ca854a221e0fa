package com.skt.jumpvr.model.unity

import java.io.Serializable

/**
 * Unity -> Android DeepLink
 */
data class MySpaceDecoLink(
    val tabMenu: Int?  = 0,
    val categoryNo: Long? = 0,
    val propNo: Long? = 0,
    val instanceId: Int? = -1
): Serializable
