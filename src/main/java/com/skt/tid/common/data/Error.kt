/*
 * Error code pair with a private timestamp of its creation, formatted with the default zone's
 * offset.
 */
package com.skt.tid.common.data

import androidx.annotation.Keep
import java.text.SimpleDateFormat
import java.util.Date

@Keep
data class Error(
    val errorCode: String,
    val errorSubCode: String
) {
    private val errorTime: String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ").format(
        Date()
    )
}
