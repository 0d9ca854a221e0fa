/*
 * Callbacks for user actions on a comment. Every callback except the hashtag one receives the
 * CommentListItem; onMoreClick also gets its position, and onProfileClick gets the tapped view.
 */
package com.skt.jumpvr.custom

import android.view.View
import com.skt.jumpvr.model.post.CommentListItem

/**
 * 댓글 액션 콜백
 */
interface CommentActionListener {
    fun onReplyClick(comment: CommentListItem)
    fun onLikeClick(comment: CommentListItem)
    fun onDeleteClick(comment: CommentListItem)
    fun onMoreClick(comment: CommentListItem, position: Int)
    fun onProfileClick(view: View, comment: CommentListItem)
    fun onLikeCountClick(comment: CommentListItem)
    fun onHashtagClick(tag: String)
    fun onEditClick(comment: CommentListItem)
    fun onShareClick(comment: CommentListItem)
}
