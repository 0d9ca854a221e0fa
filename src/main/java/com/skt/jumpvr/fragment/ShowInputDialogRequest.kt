/*
 * Opening the input dialog only reloads the comment list through requestPostCommentList.
 */
package com.skt.jumpvr.fragment

suspend fun CommentReplyBottomSheetFragment.showInputDialogRequest() {
    requestPostCommentList()
}
