/*
 * Loading is delegated entirely to the dialog's comment list request.
 */
package com.skt.jumpvr.dialog

/**
 * 댓글 입력 로더
 */
class CommentInputLoader(
    private val dialog: MySpaceFeedDetailDialog,
) {
    suspend fun load() {
        dialog.requestCommentList()
    }
}
