/*
 * Wraps a Post as a feed row. The init block copies selected post fields once, at construction.
 * The highlight flag, highlight progress and total count are the row's only reassignable state.
 */
package com.skt.jumpvr.model.post

import androidx.databinding.ObservableFloat
import com.skt.jumpvr.model.dataset.Post
import com.skt.jumpvr.model.dataset.PostImageList

class FeedListItem private constructor(post: Post) {

    companion object {
        /**
         * This is the only way to build a row, because the constructor is private.
         */
        fun new(post: Post): FeedListItem {
            return FeedListItem(post)
        }
    }

    val post: Post

    var showHighlight: Boolean = false

    val postNo: Long
    val postImageList: ArrayList<PostImageList>?
    val postDescription: String?
    val textYn: String?
    val textBackgroundUrl: String?
    val status: Int
    val processYn: String?
    var totalCount: Int = 0
    var highlightProgress: ObservableFloat = ObservableFloat(0F)

    init {
        this.post = post

        postNo = post.postNo
        postImageList = post.postImageList
        postDescription = post.postDescription
        textYn = post.textYn
        textBackgroundUrl = post.textBackgroundUrl
        status = post.status
        processYn = post.processYn
    }
}
