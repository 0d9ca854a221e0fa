/*
 * Handles each response of a comment reaction request. Any status other than 200 goes to the
 * shared response handler and stops there. On success the adapter's reaction for the item is
 * updated.
 */
package com.skt.jumpvr.fragment

import androidx.activity.b_2
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

class CommentReactCollector(
    private val fragment: CommentReplyBottomSheetFragment,
    private val item: CommentListItem,
    private val newReactToggle: Boolean
) : FlowCollector<RetrofitResponse<Any>> {

    override suspend fun emit(value: RetrofitResponse<Any>) {
        // logs the message and the result under the fragment's tag
        b_2.s("requestPostCommentReact() >> result: ", value, CommentReplyBottomSheetFragment.TAG)
        if (value.status != 200) {
            RetrofitResponse.handleResponse(fragment.requireActivity(), value)
            return
        }
        // A null adapter skips the update, but the animation below still runs when the reaction
        // was turned on.
        fragment.commentAdapter?.updateReaction(item, newReactToggle)
        if (newReactToggle) {
            fragment.playReactAnimation()
        }
    }
}
