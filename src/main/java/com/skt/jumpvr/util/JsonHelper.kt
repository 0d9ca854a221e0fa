package com.skt.jumpvr.util

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Type

/**
 * Gson helpers shared across the app. Each call builds a fresh Gson, as JsonUtil does.
 */
object JsonHelper {

    private fun gson() = GsonBuilder().create()

    /** A null value is written as the JSON literal "null". */
    @JvmStatic
    fun toJson(src: Any?): String = gson().toJson(src)

    @JvmStatic
    fun getJsonString(src: Any?): String = toJson(src)

    /** Null instead of an exception when serializing fails. */
    @JvmStatic
    fun toSafeJson(src: Any?): String? =
        try {
            if (src != null) gson().toJson(src) else null
        } catch (e: Throwable) {
            LogUtil.logErrorWithThrowable("z0", "getSafeJsonString", e)
            null
        }

    @JvmStatic
    fun fromJson(json: String?, typeOfT: Type): Any? = if (json != null) gson().fromJson<Any>(json, typeOfT) else null

    @JvmStatic
    fun <T> fromJson(json: String?, classOfT: Class<T>): T = gson().fromJson(json, classOfT)

    @JvmStatic
    fun <T> fromJson(json: JsonElement?, classOfT: Class<T>): T = gson().fromJson(json, classOfT)

    @JvmStatic
    fun <T> fromJsonElement(data: JsonElement?, classOfT: Class<T>): T = gson().fromJson(data, classOfT)

    @JvmStatic
    fun <T> parseObject(json: String?, classOfT: Class<T>): T = gson().fromJson(json, classOfT)

    @JvmStatic
    fun <T> jsonStringToObject(json: String?, classOfT: Class<T>): T = parseObject(json, classOfT)

    /** Re-reads an already parsed value (a map or a tree) as [classOfT]. */
    @JvmStatic
    fun <T> convert(src: Any?, classOfT: Class<T>): T {
        val gson = gson()
        return gson.fromJson(gson.toJsonTree(src), classOfT)
    }

    /** Null for empty input or any parse failure. */
    @JvmStatic
    fun <T> parseSafe(data: String?, classOfT: Class<T>): T? =
        try {
            if (!data.isNullOrEmpty()) gson().fromJson(data, classOfT) else null
        } catch (e: Exception) {
            LogUtil.logErrorWithThrowable("z0", "getSafeJsonObject", e)
            null
        }

    /** Null when the path is null, the file can't be read or it is empty. */
    @JvmStatic
    fun <T> readJsonFile(filePath: String?, classOfT: Class<T>): T? {
        if (filePath == null) return null
        val text = try {
            File(filePath).readText()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        return if (text.isNotEmpty()) gson().fromJson(text, classOfT) else null
    }

    /** The value under [key] as text; "" when the key is absent or null. */
    @JvmStatic
    fun getString(json: JSONObject, key: String): String =
        if (json.isNull(key)) "" else json.optString(key)

    /** The number (or numeric text) under [key] as int text; null when absent or not a number. */
    @JvmStatic
    fun getIntString(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else try { json.getInt(key).toString() } catch (e: Exception) { null }

    /** The number (or numeric text) under [key] as long text; null when absent or not a number. */
    @JvmStatic
    fun getLongString(json: JSONObject, key: String): String? =
        if (json.isNull(key)) null else try { json.getLong(key).toString() } catch (e: Exception) { null }

    /** The array under [key] in its JSON form; "" when absent. */
    @JvmStatic
    fun getArrayString(json: JSONObject, key: String): String = json.optJSONArray(key)?.toString() ?: ""
}
