/*
 * Groups match criteria: accepted is a list of criteria lists, while disallowed is a flat list of
 * single criteria.
 */
package com.skplanet.fido.uaf.tidclient.combolib.client.protocol

import kotlin.jvm.internal.o_2

class Policy {
    var accepted: List<List<MatchCriteria>?>? = null
    var disallowed: List<MatchCriteria?>? = null

    override fun toString(): String {
        return o_2.toDataJson(this)
    }
}
