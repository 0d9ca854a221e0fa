package com.skt.jumpvr.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The settings screen's key store for the hidden menu: [init] opens the app's private store and [get] reads the key
 * kept there, or null while none is kept. It holds no key of its own.
 */
object EncryptedPrefs {
    private const val PREFS_NAME = "EncryptedPrefs"
    private const val KEY_ENCRYPTION = "KEY_ENCRYPTION"

    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        if (prefs == null) {
            prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        }
    }

    fun get(context: Context): String? {
        init(context)
        return prefs?.getString(KEY_ENCRYPTION, null)
    }
}
