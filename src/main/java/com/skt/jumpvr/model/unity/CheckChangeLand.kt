/*
 * Bundles a land-change request with client and device details; only landIdentifier has no
 * default.
 */
package com.skt.jumpvr.model.unity

import android.os.Build
import java.io.Serializable

data class CheckChangeLand(
    var toLandType: Int = 0,
    var landIdentifier: Int,
    var landPassword: String = "",
    var userType: Int = 1,
    var clientVersion: String = "4.2.2.1060",
    var platformType: Int = 1,
    var deviceModelName: String = Build.MODEL,
    var accountType: Int = 0,
    var memberType: Int = 1,
    var roomForceClose: Boolean = false
) : Serializable
