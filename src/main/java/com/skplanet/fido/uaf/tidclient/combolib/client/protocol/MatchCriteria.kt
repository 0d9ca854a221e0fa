/*
 * Holds a set of matching fields for one criterion. Every field starts as null, so an unset
 * criterion can be told apart from a zero value. The list fields allow several acceptable values,
 * and toString hands the whole object to o_2.toDataJson.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol

import kotlin.jvm.internal.o_2

class MatchCriteria {
    var aaid: List<String>? = null
    var keyIDs: List<String>? = null
    var vendorID: List<String>? = null
    var userVerification: Long? = null
    var keyProtection: Short? = null
    var matcherProtection: Short? = null
    var attachmentHint: Long? = null
    var tcDisplay: Short? = null
    var authenticationAlgorithms: List<Short>? = null
    var attestationTypes: List<Short>? = null
    var assertionSchemes: List<String>? = null
    var exts: List<Extension>? = null
    var authenticatorVersion: Short? = null

    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
