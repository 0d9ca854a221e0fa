/*
 * Pairs an input's starting value with a flag marking whether it has changed.
 */
package com.skt.jumpvr.custom

data class InputChangeData(
    val originData: String? = null,
    var changed: Boolean = false
)
