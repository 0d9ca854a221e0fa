/*
 * Mutable holder for a response's status code, multi-valued headers, body text and caller tag,
 * with getters that return a header's first value.
 */
package com.skplanet.fido.uaf.tidclient.network.data

import kotlin.jvm.internal.o_2

class RpNetworkResponse(
        @JvmField var code: Int
        , @JvmField var headers: MutableMap<String, MutableList<String>>?
        , @JvmField var response: String?
        , @JvmField var tag: Any?
) {
    constructor() : this(0, null, null, null)

    override fun toString() = o_2.toJson(this)

    val cookies: String
        get() {
            // Headers must be non-null here, or the !! throws NullPointerException; only the first
            // set-cookie value is returned.
            val cookies = headers!!["set-cookie"]
            return if (cookies != null && cookies.isNotEmpty()) cookies[0] else ""
        }

    fun getHeader(name: String): String {
        val values = headers!![name]
        // A missing or empty value list yields an empty string, not null.
        return if (values != null && values.isNotEmpty()) values[0] else ""
    }
}
