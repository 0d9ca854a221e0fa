package com.skt.jumpvr.fragment

import app.text.ChunkedLogger
import app.text.NetworkEventListenerFactory
import com.skt.jumpvr.network.RetrofitResponse

/**
 * 답글 수정 실패 처리기
 * @param dialog CommentReplyInputDialog dialog 인스턴스
 */
internal class ReplyEditErrorHandler(private val dialog: CommentReplyInputDialog) {

    /**
     * 실패 시 호출
     * @param e Throwable 예외
     */
    suspend fun handle(e: Throwable) {
        // 네트워크 및 기타 예외 발생
        ChunkedLogger.logErrorMessage(e, NetworkEventListenerFactory.newBuilderString("requestPostCommentReplyEdit() ERROR - "), CommentReplyInputDialog.TAG)
        // Runs from the flow's catch operator, so a thrown request error is logged and shown here
        // instead of cancelling the caller.
        RetrofitResponse.handleError(dialog.requireContext(), e)
    }
}
