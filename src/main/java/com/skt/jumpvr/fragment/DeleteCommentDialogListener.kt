/*
 * Deletes a comment or reply when the dialog's cancel action fires, while confirm only closes the
 * dialog. The request runs in the fragment's lifecycleScope and picks the reply or comment
 * endpoint by isCmentReply. Each flow's catch logs the error and hands it to
 * RetrofitResponse.handleError. Its collect refreshes the comment adapter on status 200 and passes
 * any other status to handleResponse; deleting a top-level comment also notifies Unity.
 */
package com.skt.jumpvr.fragment

import androidx.activity.b_2
import androidx.lifecycle.lifecycleScope
import app.text.ChunkedLogger
import app.text.NetworkEventListenerFactory
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.model.unity.ContentChanged
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.CommentReplyRepository
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UnityManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteCommentDialogListener constructor(
    val dialog: TextDialog2,
    val fragment: CommentReplyBottomSheetFragment,
    val commentItem: CommentListItem
) : TextDialog2.ActionListener {

    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
        // The launch is tied to the fragment's lifecycle, so the delete is cancelled if the
        // fragment is destroyed before the response arrives.
        fragment.lifecycleScope.launch {
            when (commentItem.isCmentReply) {
                true -> {
                    // Replies are deleted by cmentReplyNo; viewModel must be non-null, or the !!
                    // throws before any request is sent.
                    CommentReplyRepository.getInstance().requestPostCommentReplyDelete(fragment.viewModel!!.context, commentItem.cmentReplyNo)
                        .catch { e -> requestPostCommentReplyDeleteError(e, fragment) }
                        .collect { h -> requestPostCommentReplyDeleteSuccess(h, fragment) }
                }
                false -> {
                    CommentReplyRepository.getInstance().requestPostCommentDelete(fragment.viewModel!!.context, commentItem.cmentNo)
                        .catch { e -> requestPostCommentDeleteError(e, fragment) }
                        .collect { h -> requestPostCommentDeleteSuccess(h, fragment) }
                }
            }
        }
    }

}

/**
 * Called from the flow's catch, which consumes the exception, so the success handler does not run
 * for that request.
 */
private fun requestPostCommentReplyDeleteError(e: Throwable, fragment: CommentReplyBottomSheetFragment) {
    ChunkedLogger.logErrorMessage(e, NetworkEventListenerFactory.newBuilderString("requestPostCommentReplyDelete() ERROR - "), CommentReplyBottomSheetFragment.TAG)
    RetrofitResponse.handleError(fragment.requireActivity(), e)
}

private fun requestPostCommentDeleteError(e: Throwable, fragment: CommentReplyBottomSheetFragment) {
    ChunkedLogger.logErrorMessage(e, NetworkEventListenerFactory.newBuilderString("requestPostCommentDelete() ERROR - "), CommentReplyBottomSheetFragment.TAG)
    RetrofitResponse.handleError(fragment.requireActivity(), e)
}

/**
 * Only status 200 counts as success here; any other status skips the refresh and goes to
 * handleResponse.
 */
private suspend fun requestPostCommentReplyDeleteSuccess(h: RetrofitResponse<Any>, fragment: CommentReplyBottomSheetFragment) {
    b_2.s("requestPostCommentReplyDelete() >> result: ", h, CommentReplyBottomSheetFragment.TAG)
    if (h.status == 200) {
        // commentAdapter must be set; refresh() reloads the paged list so the deleted reply drops
        // out.
        fragment.commentAdapter!!.refresh()
    } else {
        RetrofitResponse.handleResponse(fragment.requireActivity(), h)
    }
}

/**
 * Unlike the reply path, a successful comment delete also notifies Unity before refreshing.
 */
private suspend fun requestPostCommentDeleteSuccess(h: RetrofitResponse<Any>, fragment: CommentReplyBottomSheetFragment) {
    b_2.s("requestPostCommentDelete() >> result: ", h, CommentReplyBottomSheetFragment.TAG)
    if (h.status == 200) {
        // Tell Unity that the post's content changed
        UnityManager.getInstance().sendToUnity(
            "N2U_NTY_iflandService_ContentChanged",
            JsonHelper.getJsonString(ContentChanged("POST_UPDATED", fragment.postDetail.mbrPostNo))
        )
        fragment.commentAdapter!!.refresh()
    } else {
        RetrofitResponse.handleResponse(fragment.requireActivity(), h)
    }
}
