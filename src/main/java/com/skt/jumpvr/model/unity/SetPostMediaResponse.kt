/*
 * Holds a media post result for one instanceId; every other field defaults to null.
 */
package com.skt.jumpvr.model.unity

data class SetPostMediaResponse(
    val instanceId: Int,
    val postingId: Long? = null,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val text: String? = null,
    val bgImageUrl: String? = null,
    val mediaType: Int? = null
)
