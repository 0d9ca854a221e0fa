/*
 * Carries a challenge's authenticator entries, transaction_id, amr, op and app_id as nullable
 * mutable fields. toString on both the outer and the nested class returns o_2.toDataJson of that
 * object.
 */
package com.skplanet.fido.uaf.tidclient.uafmessage.transport.protocol

import kotlin.jvm.internal.o_2

class FidoChallengeData {
    var authenticators: List<Authenticators>? = null
    var transaction_id: String? = null
    var amr: String? = null
    var op: String? = null
    var app_id: String? = null

    class Authenticators {
        var username: String? = null
        var display: String? = null

        override fun toString(): String {
            return o_2.toDataJson(this)
        }
    }

    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
