package com.skt.jumpvr.fragment

/**
 * Only logs; no user-facing error handling is done for list failures.
 */
fun CommentReplyBottomSheetFragment.requestPostCommentReplyListError(th: Throwable) {
    app.Log.logError(th, app.Texts.prefix("requestPostCommentReplyList() ERROR - "), CommentReplyBottomSheetFragment.TAG)
}
