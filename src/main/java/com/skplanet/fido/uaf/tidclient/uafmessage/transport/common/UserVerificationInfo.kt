package com.skplanet.fido.uaf.tidclient.uafmessage.transport.common

import kotlin.jvm.internal.o_2

/** One authenticator's user-verification method, as the FIDO server reports it after registration. */
class UserVerificationInfo {
    var aaid: String? = null
    var userVerification: Long = 0
    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
