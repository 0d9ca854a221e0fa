/*
 * Groups a media file path, its metadata file path and a numeric media type.
 */
package com.skt.jumpvr.model.unity

data class SaveMedia(
    val filePath: String,
    val metaPath: String,
    val mediaType : Int
)
