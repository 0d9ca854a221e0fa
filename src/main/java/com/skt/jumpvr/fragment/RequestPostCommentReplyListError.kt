/*
 * Logs a failed reply-list request's throwable with a fixed message prefix under the fragment's
 * tag.
 */
package com.skt.jumpvr.fragment

fun CommentReplyBottomSheetFragment.requestPostCommentReplyListError(th: Throwable) {
    app.text.ChunkedLogger.logErrorMessage(th, app.text.NetworkEventListenerFactory.newBuilderString("requestPostCommentReplyList() ERROR - "), CommentReplyBottomSheetFragment.TAG)
}
