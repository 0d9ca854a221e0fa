/*
 * Pairs an integer state with a SetNftContentResponse payload.
 */
package com.skt.jumpvr.model.unity

data class SetNftContentAck(
    val state : Int,
    val response : SetNftContentResponse
)
