package com.skt.jumpvr.model.dataset

import a8.b_2

/**
 * Wraps a single Post under the "post" key of the response.
 */
data class PostInfo (
    @b_2("post") val post: Post
)
