package com.skt.jumpvr.model.chat

/**
 * Link preview of a chat message: the page url with its title, description and image.
 */
data class Metadata(
    var url: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageUrl: String? = null
)
