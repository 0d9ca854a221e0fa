/*
 * Picks one of four repository requests from the dialog's isCommentReply flag and the isEdit
 * argument, then collects the resulting flow in the calling coroutine. Each branch pairs a catch
 * operator with its own error handler and a collect with its own result collector. Exceptions
 * raised by the request flow go to the handler, and emitted responses go to the collector. The
 * dialog supplies the context and the identifiers: a reply edit uses commentReplyNo, a reply
 * creation and a comment edit use commentNo, and a comment creation uses postNo.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.repository.CommentReplyRepository
import kotlinx.coroutines.flow.catch

/**
 * 코루틴에서 댓글 또는 답글 작성/수정 요청 처리 및 결과 수집
 *
 * @param dialog CommentReplyInputDialog dialog 인스턴스
 * @param isEdit Boolean 수정 여부
 * @param input String 입력 내용
 */
internal class CommentWriteCoroutine(
    private val dialog: CommentReplyInputDialog,
    private val isEdit: Boolean,
    private val input: String
) {
    /**
     * Suspends until the chosen flow completes. Because catch sits before collect, it handles only
     * upstream exceptions, so an exception thrown inside a collector's emit is not caught and
     * propagates to the caller.
     */
    suspend operator fun invoke() {
            if (dialog.isCommentReply) {
                // 답글이면

                if (isEdit) {
                    // 수정 요청
                    CommentReplyRepository.getInstance().requestPostCommentReplyEdit(
                        dialog.requireContext(),
                        dialog.commentReplyNo,
                        input
                    )
                        .catch { e ->
                            ReplyEditErrorHandler(dialog).handle(e)
                        }
                        .collect(ReplyEditResultCollector(dialog))
                } else {
                    // 답글 쓰기 요청
                    CommentReplyRepository.getInstance().requestPostCommentReplyCreation(
                        dialog.requireContext(),
                        dialog.commentNo,
                        input
                    )
                        .catch { e ->
                            ReplyCreateErrorHandler(dialog).handle(e)
                        }
                        .collect(ReplyCreateResultCollector(dialog))
                }

            } else {
                // 댓글이면

                if (isEdit) {
                    // 수정 요청
                    CommentReplyRepository.getInstance().requestPostCommentEdit(
                        dialog.requireContext(),
                        dialog.commentNo, input
                    )
                        .catch { e ->
                            CommentEditErrorHandler(dialog).handle(e)
                        }
                        .collect(CommentEditResultCollector(dialog))
                } else {
                    // 댓글 쓰기 요청
                    CommentReplyRepository.getInstance().requestPostCommentCreation(
                        dialog.requireContext(),
                        dialog.postNo, input
                    )
                        .catch { e ->
                            CommentCreateErrorHandler(dialog).handle(e)
                        }
                        .collect(CommentCreateResultCollector(dialog))
                }
            }

    }
}
