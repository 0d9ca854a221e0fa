/*
 * Menu action that reports a comment's writer. It passes the reply number for a reply and the
 * comment number otherwise.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.model.post.CommentListItem

internal class OptionMenuReport(
    private val commentItem: CommentListItem,
    private val sourceDialog: MySpaceFeedDetailDialog
) : Function0<Unit> {
    override fun invoke() {
        if (commentItem.isCmentReply) {
            sourceDialog.showReport(
                commentItem.writerUserIdx,
                cmentReplyNo = commentItem.cmentReplyNo
            )
        } else {
            sourceDialog.showReport(
                commentItem.writerUserIdx,
                cmentNo = commentItem.cmentNo
            )
        }
    }
}
