/*
 * Pairs a string key with a Long value for a content change.
 */
package com.skt.jumpvr.model.unity

data class ContentChanged(
    val key: String,
    val value: Long
)
