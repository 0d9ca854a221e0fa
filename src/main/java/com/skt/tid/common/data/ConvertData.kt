/*
 * Bundles error entries with a client IP and send time; id is a JVM-transient field.
 */
package com.skt.tid.common.data

import androidx.annotation.Keep

@Keep
data class ConvertData(
    @Transient val id: List<Int>,
    val errorList: List<ErrorList>,
    var clientIp: String? = null,
    var sendTime: String? = null
) {
    /**
     * Combines all four properties with multiplier 31; null strings count as 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + errorList.hashCode()
        result = 31 * result + (clientIp?.hashCode() ?: 0)
        result = 31 * result + (sendTime?.hashCode() ?: 0)
        return result
    }
}
