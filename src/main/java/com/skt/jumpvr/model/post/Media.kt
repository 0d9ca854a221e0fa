/*
 * One media item, local or from the server, serializable whole and classified by its MIME type
 * prefix.
 */
package com.skt.jumpvr.model.post

import java.io.Serializable

data class Media(
    val id: String,
    val path: String,
    val dateAdded: Int,
    val duration: Int,
    val mimeType: String,
    val folderId: Long,
    val size: Long,
    val url: String? = null,
    val thumbnailUrl: String? = null,
    val fromServer: Boolean = false  // Indicate if media came from the server
) : Serializable {

    fun isImage(): Boolean {
        // This is a case-sensitive prefix match, so "image/jpeg" and "image/png" both count.
        return mimeType.startsWith("image")
    }

    fun isVideo(): Boolean {
        return mimeType.startsWith("video")
    }
}
