/*
 * Logs a failed recommended-comment request and hides the quick comment list.
 */
package com.skt.jumpvr.dialog

import android.view.View
import app.text.ChunkedLogger
import app.text.NetworkEventListenerFactory

/**
 * 추천 댓글 에러 핸들러
 */
fun handleRecommandCommentError(dialog: MySpaceFeedDetailDialog, e: Throwable) {
    ChunkedLogger.logErrorMessage(
        e,
        NetworkEventListenerFactory.newBuilderString("requestRecommandComment() ERROR - "),
        MySpaceFeedDetailDialog.TAG,
    )

    // Any earlier suggestions stay in the adapter but are no longer shown.
    dialog.binding.rvFastComment.visibility = View.GONE
}
