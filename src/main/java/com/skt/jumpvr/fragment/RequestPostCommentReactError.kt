/*
 * Logs a failed comment reaction request under the fragment's tag, then passes the error with the
 * fragment's activity to RetrofitResponse.handleError.
 */
package com.skt.jumpvr.fragment

import app.text.ChunkedLogger
import app.text.NetworkEventListenerFactory
import com.skt.jumpvr.network.RetrofitResponse

fun requestPostCommentReactError(t: Throwable, fragment: CommentReplyBottomSheetFragment) {
    ChunkedLogger.logErrorMessage(t, NetworkEventListenerFactory.newBuilderString("requestPostCommentReact() ERROR - "), CommentReplyBottomSheetFragment.TAG)
    RetrofitResponse.handleError(fragment.requireActivity(), t)
}
