/*
 * Handles each response of a reply reaction request. A status of 200 updates the adapter's
 * reaction for the item; any other status goes to the shared response handler.
 */
package com.skt.jumpvr.fragment

import androidx.activity.b_2
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

class CommentReplyReactCollector(
    private val fragment: CommentReplyBottomSheetFragment,
    private val item: CommentListItem,
    private val newReactToggle: Boolean
) : FlowCollector<RetrofitResponse<Any>> {

    override suspend fun emit(value: RetrofitResponse<Any>) {
        // logs the message and the result under the fragment's tag
        b_2.s("requestPostCommentReplyReact() >> result: ", value, CommentReplyBottomSheetFragment.TAG)
        if (value.status != 200) {
            RetrofitResponse.handleResponse(fragment.requireActivity(), value)
            return
        }
        fragment.commentAdapter?.updateReaction(item, newReactToggle)
        // The animation plays only when the new value is true, so removing a reaction updates the
        // list silently.
        if (newReactToggle) {
            fragment.playReactAnimation()
        }
    }
}
