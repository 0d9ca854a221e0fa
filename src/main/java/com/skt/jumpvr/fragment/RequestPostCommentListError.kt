/*
 * Logs a failed comment-list request under the fragment's tag without showing any error to the
 * user.
 */
package com.skt.jumpvr.fragment

import app.text.ChunkedLogger
import app.text.NetworkEventListenerFactory

fun requestPostCommentListError(t: Throwable) {
    ChunkedLogger.logErrorMessage(t, NetworkEventListenerFactory.newBuilderString("requestPostCommentList() ERROR - "), CommentReplyBottomSheetFragment.TAG)
}
