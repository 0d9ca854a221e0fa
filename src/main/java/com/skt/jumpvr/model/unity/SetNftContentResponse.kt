/*
 * Only instanceId is required; every other field is nullable and defaults to null when omitted.
 */
package com.skt.jumpvr.model.unity

data class SetNftContentResponse(
    val instanceId   : Int,
    val url          : String? = null,
    val thumbnailUrl : String? = null,
    val mediaType    : Int? = null,
    val tokenId      : String? = null,
    val name         : String? = null
)
