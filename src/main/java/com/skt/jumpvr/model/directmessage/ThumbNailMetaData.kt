/*
 * Mutable title, description and image URL; copy() yields a separate instance holding the same
 * values.
 */
package com.skt.jumpvr.model.directmessage

data class ThumbNailMetaData(
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null
) {
    fun copy() = ThumbNailMetaData(title, description, imageUrl)
}
