/*
 * Pairs an integer state with a SetPostMediaResponse payload.
 */
package com.skt.jumpvr.model.unity

data class SetPostMediaAck(
    val state    : Int,
    val response : SetPostMediaResponse
)
