/*
 * Pairs a mutable userIdx with a fixed targetUserIdx, both required integers.
 */
package com.skt.jumpvr.model.unity

data class ShowDirectMessage(
    var userIdx: Int,
    val targetUserIdx: Int
)
