/*
 * Converts ListValues to and from Intent extras and Bundle entries under two fixed keys. The
 * asIntent and asBundle functions pass null to the bind functions to get a fresh container. The
 * readers turn an absent user index key back into null, so null fields survive a round trip.
 */
package com.skt.jumpvr.model.talk

import android.content.Intent
import android.os.Bundle

private const val LIST_VALUES_SHARE_KEY = "share_key" //String
private const val LIST_VALUES_USER_IDX = "user_idx" //Int

fun ListValues.asIntent(): Intent {
    return bindIntent(null)
}

fun ListValues.asBundle(): Bundle {
    return bindBundle(null)
}

/**
 * Returns null for a null Intent. The user index is read only after hasExtra, so a missing key
 * gives null rather than -1. A missing string extra already reads as null, so the share key needs
 * no check.
 */
fun Intent?.asListValues(): ListValues? {
    return this?.let {
        ListValues(
            shareKey = it.getStringExtra(LIST_VALUES_SHARE_KEY),
            userIdx = if (it.hasExtra(LIST_VALUES_USER_IDX))
                it.getIntExtra(LIST_VALUES_USER_IDX, -1) else null
        )
    }
}

fun Bundle?.asListValues(): ListValues? {
    return this?.let {
        ListValues(
            shareKey = it.getString(LIST_VALUES_SHARE_KEY),
            userIdx = if (it.containsKey(LIST_VALUES_USER_IDX))
                it.getInt(LIST_VALUES_USER_IDX, -1) else null
        )
    }
}

/**
 * Writes into the given Intent and returns that same instance. Null fields are not written, so
 * existing extras under those keys stay as they were.
 */
fun ListValues.bindIntent(intent: Intent?): Intent {
    intent?.run {
        if (this@bindIntent.shareKey != null) {
            intent.putExtra(LIST_VALUES_SHARE_KEY, this@bindIntent.shareKey)
        }
        if (this@bindIntent.userIdx != null) {
            intent.putExtra(LIST_VALUES_USER_IDX, this@bindIntent.userIdx)
        }
        return this
    }
    // Reached only when intent is null, because the return inside run leaves the whole function.
    return Intent().also { intent ->
        if (this@bindIntent.shareKey != null) {
            intent.putExtra(LIST_VALUES_SHARE_KEY, this@bindIntent.shareKey)
        }
        if (this@bindIntent.userIdx != null) {
            intent.putExtra(LIST_VALUES_USER_IDX, this@bindIntent.userIdx)
        }
    }
}

/**
 * Example: ListValues(null, 7) yields a new Bundle holding only user_idx = 7.
 */
fun ListValues.bindBundle(bundle: Bundle?): Bundle {
    bundle?.run {
        if (this@bindBundle.shareKey != null) {
            putString(LIST_VALUES_SHARE_KEY, this@bindBundle.shareKey)
        }
        if (this@bindBundle.userIdx != null) {
            putInt(LIST_VALUES_USER_IDX, this@bindBundle.userIdx)
        }
        return this
    }
    return Bundle().also { bundle ->
        if (this@bindBundle.shareKey != null) {
            bundle.putString(LIST_VALUES_SHARE_KEY, this@bindBundle.shareKey)
        }
        if (this@bindBundle.userIdx != null) {
            bundle.putInt(LIST_VALUES_USER_IDX, this@bindBundle.userIdx)
        }
    }
}
