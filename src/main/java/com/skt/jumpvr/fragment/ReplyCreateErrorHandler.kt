/*
 * Handles an exception thrown by the reply-creation request flow: it logs the throwable under the
 * dialog's tag, then passes it with the dialog's context to RetrofitResponse.handleError.
 */
package com.skt.jumpvr.fragment

import app.text.ChunkedLogger
import app.text.NetworkEventListenerFactory
import com.skt.jumpvr.network.RetrofitResponse

internal class ReplyCreateErrorHandler(private val dialog: CommentReplyInputDialog) {
    suspend fun handle(e: Throwable) {
        ChunkedLogger.logErrorMessage(e, NetworkEventListenerFactory.newBuilderString("requestPostCommentReplyCreation() ERROR - "), CommentReplyInputDialog.TAG)
        RetrofitResponse.handleError(dialog.requireContext(), e)
    }
}
