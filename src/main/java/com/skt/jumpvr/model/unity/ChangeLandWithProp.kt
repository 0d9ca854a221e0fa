/*
 * Groups land identifier, target type and message with an optional password.
 */
package com.skt.jumpvr.model.unity

data class ChangeLandWithProp(
    val landIdentifier: Int,
    val toLandType: Int,
    val msg: String,
    val password: String?
)
