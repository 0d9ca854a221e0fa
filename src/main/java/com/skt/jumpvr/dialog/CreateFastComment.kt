/*
 * Posts a comment on the dialog's post through the repository and hands each response to
 * CommentCreateCollector.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.CommentReplyRepository
import app.text.ChunkedLogger
import app.text.NetworkEventListenerFactory
import kotlinx.coroutines.flow.catch

internal suspend fun MySpaceFeedDetailDialog.createFastComment(comment: String) {
    CommentReplyRepository.getInstance().requestPostCommentCreation(
        requireContext(),
        postNo,
        comment
    ).catch {
        // Failures thrown upstream by the request flow are logged and passed to handleError here,
        // so the collector only receives responses and never exceptions.
        ChunkedLogger.logErrorMessage(
            it,
            NetworkEventListenerFactory.newBuilderString("requestFastPostCommentCreation() ERROR - "),
            MySpaceFeedDetailDialog.TAG
        )
        RetrofitResponse.handleError(requireContext(), it)
    }.collect(CommentCreateCollector(this@createFastComment))
}
