/*
 * Menu action that opens the dialog's delete confirmation for the comment it holds.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.model.post.CommentListItem

internal class OptionMenuDeleteCommentAlt(
    private val sourceDialog: MySpaceFeedDetailDialog,
    private val commentItem: CommentListItem
) : Function0<Unit> {
    override fun invoke() {
        sourceDialog.showDeleteCommentConfirm(commentItem)
    }
}
