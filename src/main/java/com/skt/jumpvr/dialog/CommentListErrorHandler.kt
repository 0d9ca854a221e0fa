/*
 * Handles a failed comment-list request by stopping any running pull-to-refresh spinner, then
 * logging the error under the dialog's tag.
 */
package com.skt.jumpvr.dialog

import app.text.ChunkedLogger

internal suspend fun MySpaceFeedDetailDialog.onCommentListError(e: Throwable) {
    if (binding.feedSwipeLayout.isRefreshing) {
        binding.feedSwipeLayout.isRefreshing = false
    }
    ChunkedLogger.logErrorMessage(e, StringBuilder("requestPostCommentList() ERROR - "), MySpaceFeedDetailDialog.TAG)
}
