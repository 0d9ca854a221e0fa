/*
 * Menu action that reports the comment's writer. It passes the reply number for replies and the
 * comment number otherwise, leaving the other parameter at report's default.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.post.CommentListItem

class ShowOptionMenu3(private val commentItem: CommentListItem, private val fragment: CommentReplyBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        if (commentItem.isCmentReply) {
            fragment.report(commentItem.writerUserIdx, commentReplyNo = commentItem.cmentReplyNo)
        } else {
            fragment.report(commentItem.writerUserIdx, commentNo = commentItem.cmentNo)
        }
    }
}
