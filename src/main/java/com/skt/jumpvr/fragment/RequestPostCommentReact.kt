/*
 * Sends the inverted reaction for a comment through the repository flow. Thrown errors go to the
 * error handler, and each emitted response goes to CommentReactCollector.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.repository.CommentReplyRepository
import kotlinx.coroutines.flow.catch

suspend fun CommentReplyBottomSheetFragment.requestPostCommentReact(commentItem: CommentListItem) {
    val cmentNo = commentItem.cmentNo
    // For example, an item whose reactToggle is true sends false, and the collector receives that
    // same false.
    val newReactToggle = !commentItem.reactToggle
    viewModel.run {
        CommentReplyRepository.getInstance().requestPostCommentReact(requireContext(), cmentNo, newReactToggle)
            .catch { error -> requestPostCommentReactError(error, this@requestPostCommentReact) }
            .collect(CommentReactCollector(this@requestPostCommentReact, commentItem, newReactToggle))
    }
}
