/*
 * One media folder, with a mutable item count and an optional media id, date and MIME type.
 */
package com.skt.jumpvr.model.post

data class Folder(
    val id: Long,
    val name: String,
    var count: Int,
    var mediaId : String?,
    var dateAdded : Int?,
    var mimeType : String?
)
