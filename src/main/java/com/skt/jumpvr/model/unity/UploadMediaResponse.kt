/*
 * Immutable result of one media upload: instance id, media and thumbnail URLs, media type and
 * content number.
 */
package com.skt.jumpvr.model.unity

data class UploadMediaResponse(
    val instanceId: Int,
    val url: String,
    val mediaType: Int,
    val thumbnailUrl: String,
    val spaceContentNo: Int
)
