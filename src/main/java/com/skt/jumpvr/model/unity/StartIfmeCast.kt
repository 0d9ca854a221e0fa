/*
 * Wraps a single integer state, which has no default value.
 */
package com.skt.jumpvr.model.unity

data class StartIfmeCast(
    val state: Int
)
