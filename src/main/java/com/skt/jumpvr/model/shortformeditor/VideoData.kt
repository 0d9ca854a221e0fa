package com.skt.jumpvr.model.shortformeditor

import android.graphics.Bitmap
import java.io.Serializable

/**
 * Serializable covers the whole object except thumbnailList, which is transient and defaults to
 * null until thumbnails are loaded.
 */
data class VideoData(
    val id: String,
    val path: String,
    val duration: Long,
    val mimeType: String,
    val width: Int,
    val height: Int,
    val size: Long,
    @Transient var thumbnailList: ArrayList<Bitmap>? = null
) : Serializable
