/*
 * Sends the inverted reaction for a reply, keyed by cmentReplyNo rather than cmentNo. Thrown
 * errors are logged and reported, and responses go to CommentReplyReactCollector.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.repository.CommentReplyRepository
import kotlinx.coroutines.flow.catch

suspend fun CommentReplyBottomSheetFragment.requestPostCommentReplyReact(commentItem: CommentListItem) {
    val cmentReplyNo = commentItem.cmentReplyNo
    // An item whose reactToggle is false sends true, which also makes the collector play the
    // animation.
    val newReactToggle = !commentItem.reactToggle
    viewModel.run {
        CommentReplyRepository.getInstance().requestPostCommentReplyReact(requireContext(), cmentReplyNo, newReactToggle)
            .catch { error -> requestPostCommentReplyReactError(error) }
            .collect(CommentReplyReactCollector(this@requestPostCommentReplyReact, commentItem, newReactToggle))
    }
}
