/*
 * Logs a failed reply reaction request under the fragment's tag, then passes the throwable to the
 * shared handler with the host activity.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.network.RetrofitResponse

fun CommentReplyBottomSheetFragment.requestPostCommentReplyReactError(th: Throwable) {
    app.text.ChunkedLogger.logErrorMessage(th, app.text.NetworkEventListenerFactory.newBuilderString("requestPostCommentReplyReact() ERROR - "), CommentReplyBottomSheetFragment.TAG)
    RetrofitResponse.handleError(requireActivity(), th)
}
