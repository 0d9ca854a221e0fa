/*
 * Device record holding the given ID and network type, plus the model, locale and time zone read
 * at construction.
 */
package com.skt.tid.common.data

import android.os.Build
import androidx.annotation.Keep
import java.util.Locale
import java.util.TimeZone

@Keep
data class DeviceInfo(
    val deviceId: String,
    val networkType: String
) {
    val deviceModel = Build.MODEL
    /**
     * Formatted as language-country, e.g. en-US.
     */
    val currentLocale : String = Locale.getDefault().language + "-"+ Locale.getDefault().country
    val currentTimeZone = TimeZone.getDefault().id
}
