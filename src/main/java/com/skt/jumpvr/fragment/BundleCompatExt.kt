package com.skt.jumpvr.fragment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * API 33 added the type-safe getters; older releases use the untyped call plus a safe cast, so a
 * wrong type gives null.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getParcelable(key, T::class.java)
    else @Suppress("DEPRECATION") (getParcelable<Parcelable>(key) as? T)

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) getSerializable(key, T::class.java)
    else @Suppress("DEPRECATION") (getSerializable(key) as? T)
