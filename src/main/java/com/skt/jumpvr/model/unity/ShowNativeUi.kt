/*
 * Holds a target string for an instanceId, with nullable option and PID values.
 */
package com.skt.jumpvr.model.unity

data class ShowNativeUi (
    val instanceId: Int,
    val target: String,
    val option: String?,
    val PID: String?,
)
