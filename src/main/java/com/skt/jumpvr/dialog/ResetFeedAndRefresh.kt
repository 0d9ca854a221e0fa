/*
 * Clears both feed cursors before requesting post info with true and reloading the comments.
 */
package com.skt.jumpvr.dialog

private suspend fun MySpaceFeedDetailDialog.resetFeedAndRefresh() {
    viewModel.apply {
        feedCursor = null
        feedCursorEnd = null
    }
    requestPostInfo2(true)
    requestCommentList()
}
