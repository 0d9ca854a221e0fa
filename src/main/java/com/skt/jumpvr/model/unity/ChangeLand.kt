/*
 * Holds a target land type, defaulting to 0, and is Serializable.
 */
package com.skt.jumpvr.model.unity

import java.io.Serializable

data class ChangeLand(
    var toLandType: Int = 0
) : Serializable
