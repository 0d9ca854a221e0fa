package com.skt.jumpvr.dialog

import app.text.ChunkedLogger
import app.LogMessages

internal suspend fun MySpaceFeedDetailDialog.onCommentListError(e: Throwable) {
    // Stop the refresh indicator even on failure so it does not stay spinning.
    if (binding.feedSwipeLayout.P) {
        binding.feedSwipeLayout.isRefreshing = false
    }
    ChunkedLogger.e(e, LogMessages.builder("requestPostCommentList() ERROR - "), MySpaceFeedDetailDialog.TAG)
}
