/*
 * Friend news response wrapping a non-null, mutable list of new posts.
 */
package com.skt.jumpvr.model.dataset.response

import com.skt.jumpvr.model.dataset.Post

data class FriendNewsResponse(
        val newPostList: ArrayList<Post>
)
