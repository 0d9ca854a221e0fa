/*
 * Loads replies for one comment. It sends the comment and reply numbers, the view model's feed
 * cursor and the adapter's current items to the repository. Results go to the dialog's reply
 * collector and errors to requestPostCommentReplyError.
 */
package com.skt.jumpvr.dialog

import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.repository.CommentReplyRepository
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MySpaceFeedDetailDialog.loadCommentReply(commentItem: CommentListItem) {
    LogUtil.w(
        MySpaceFeedDetailDialog.TAG, "requestPostCommentReplyList()"
    )
    val cmentNo: Long = commentItem.cmentNo
    val cmentReplyNo: Long = commentItem.cmentReplyNo
    // The snapshot's items are copied into a new ArrayList, so the repository receives its own
    // list apart from the adapter's snapshot.
    val currentList = commentAdapter.snapshot()
    // collectLatest cancels handling of an earlier emission when a newer one arrives.
    CommentReplyRepository.getInstance().requestPostCommentReplyList(
        requireContext(),
        cmentNo,
        cmentReplyNo,
        viewModel.feedCursorEnd,
        ArrayList<CommentListItem>(currentList.items)
    ).catch { this@loadCommentReply.requestPostCommentReplyError(it) }.collectLatest(this@loadCommentReply.requestPostCommentReplyCollector())
}
