/*
 * Holds a status code, a transaction id and a location, all mutable; toString hands the object to
 * o_2.toDataJson.
 */
package com.skplanet.fido.uaf.tidclient.data

import kotlin.jvm.internal.o_2

class FidoResult {
    var statusCode: Int = 0
    var transactionId: String? = null
    var location: String? = null

    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
