/*
 * Carries client id, name and two login flags plus a fixed client type.
 */
package com.skt.tid.common.data

import androidx.annotation.Keep

@Keep
data class SdkInfo(
    val clientId: String,
    val clientName: String,
    val isChnlLogin: Boolean,
    val isRealName: Boolean,
) {
    val clientType: String = "AND"
}
