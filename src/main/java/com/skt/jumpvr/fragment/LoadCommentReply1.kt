/*
 * Fetches the replies for one comment and passes each resulting PagingData to the fragment's
 * adapter.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.repository.CommentReplyRepository
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class LoadCommentReply1(private val fragment: CommentReplyBottomSheetFragment, private val commentItem: CommentListItem) {
    suspend operator fun invoke() {
        LogUtil.logDebug(CommentReplyBottomSheetFragment.TAG, "requestPostCommentReplyList()")
        
        // The adapter's current items are copied into a new list for the request. Errors in the
        // flow go to requestPostCommentReplyListError, and collectLatest cancels a pending
        // submitData when newer data arrives.
        CommentReplyRepository.getInstance().requestPostCommentReplyList(
            fragment.viewModel!!.context,
            commentItem.cmentNo,
            commentItem.cmentReplyNo,
            null,
            ArrayList(fragment.commentAdapter!!.snapshot().items)
        )
            .catch { fragment.requestPostCommentReplyListError(it) }
            .collectLatest { fragment.commentAdapter!!.submitData(it) }
    }
}
