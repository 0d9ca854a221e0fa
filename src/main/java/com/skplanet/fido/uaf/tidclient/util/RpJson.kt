package com.skplanet.fido.uaf.tidclient.util

import android.text.TextUtils

import org.json.JSONException
import org.json.JSONObject

/**
 * JSON readers of the FIDO client (R8 had merged them into kotlin.jvm.internal.t_2 as e, f, g, h).
 * Absent or null keys and unparsable text read as "" (or 0).
 */
object RpJson {

    @JvmStatic
    fun getString(json: JSONObject, key: String): String {
        // JSONObject.NULL equals both an absent key (null) and an explicit null.
        if (JSONObject.NULL != json.opt(key)) {
            return json.getString(key)
        }
        return ""
    }

    @JvmStatic
    fun getString(json: String?, key: String): String {
        try {
            return getString(JSONObject(json), key)
        } catch (error: JSONException) {
            return ""
        }
    }

    @JvmStatic
    fun isJson(json: String?): Boolean {
        if (TextUtils.isEmpty(json)) {
            return false
        }
        try {
            JSONObject(json)
            return true
        } catch (error: JSONException) {
            return false
        }
    }

    @JvmStatic
    fun getInt(json: String?, key: String): Int {
        try {
            val parsed = JSONObject(json)
            if (JSONObject.NULL != parsed.opt(key)) {
                return parsed.getInt(key)
            }
        } catch (error: JSONException) {
        }
        return 0
    }
}
