package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common

import kotlin.jvm.internal.o_2

/** Whether the server accepted one authenticator's user verification. */
class UserVerificationResult {
    var aaid: String? = null
    var result: Boolean = false
    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
