/*
 * Holds an optional share key and user index, with a fixed string form.
 */
package com.skt.jumpvr.model.talk

data class ListValues(
    val shareKey: String?,
    val userIdx: Int?,
) {
    override fun toString(): String =
        "ListValues(shareKey=$shareKey, userIdx=$userIdx)"
}
