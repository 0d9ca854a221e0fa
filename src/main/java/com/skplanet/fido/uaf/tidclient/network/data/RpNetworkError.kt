/*
 * Mutable holder for an error code, detail text, body, response headers and a caller tag.
 */
package com.skplanet.fido.uaf.tidclient.network.data

import kotlin.jvm.internal.o_2

class RpNetworkError {
    var errorCode: Int = 0
    var errorDetail: String? = null
    var errorBody: String? = null
    var responseHeader: MutableMap<String, MutableList<String>>? = null
    var tag: Any? = null

    override fun toString() = o_2.toDataJson(this)
}
