package config

import android.content.Context
import app.prefs.SessionManager

/**
 * The app's region setting: the service zone the user is connected to ("kr" is the domestic one).
 */
class AppSettings private constructor(private val context: Context) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context?): AppSettings = AppSettings(context!!.applicationContext)
    }

    fun isDomestic(): Boolean = "kr".equals(SessionManager.getInstance(context).zoneCountryCode, ignoreCase = true)
}
