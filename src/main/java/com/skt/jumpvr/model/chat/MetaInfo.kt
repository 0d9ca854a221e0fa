/*
 * Holds two vote flags, lock and multi-select, and both are off unless given.
 */
package com.skt.jumpvr.model.chat

data class MetaInfo(
    val isLock: Boolean = false,
    val isMultiSelect: Boolean = false
)
