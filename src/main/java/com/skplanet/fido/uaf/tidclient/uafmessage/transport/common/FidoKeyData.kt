/*
 * Holds an aaid and keyID pair; toString returns whatever o_2.toDataJson produces for the object.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common

import kotlin.jvm.internal.o_2

class FidoKeyData {
    var aaid: String? = null
    var keyID: String? = null

    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
