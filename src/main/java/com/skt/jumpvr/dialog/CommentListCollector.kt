/*
 * Refreshes the comment section from the adapter's state each time it is called, ignoring the
 * emitted value: the empty flag, the count text, then the reply-layout height and scroll listener.
 */
package com.skt.jumpvr.dialog

import androidx.core.widget.NestedScrollView
import com.skt.jumpvr.util.DisplayUtil
import com.skt.jumpvr.util.bindFormattedText
import kotlinx.coroutines.flow.FlowCollector

internal class CommentListCollector<T>(
    private val dialog: MySpaceFeedDetailDialog,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val emptyCommentList = dialog.commentAdapter.itemCount == 0
        dialog.binding.setComment(emptyCommentList)

        val commentCount = dialog.commentAdapter.commentCount()
        bindFormattedText(dialog.binding.ctvComment, commentCount)

        // An empty list keeps the previous height and listener.
        if (!emptyCommentList) {
            // Above 20 comments, the height is 103dp per adapter item. For example, 25 items at 3x
            // density give 309 × 25 = 7725 px.
            if (commentCount > 20) {
                val itemHeight = DisplayUtil.dpToPx(dialog.context, 103)
                val commentHeight = itemHeight * dialog.commentAdapter.itemCount
                dialog.binding.commentReplyLayout.setCustomHeight(commentHeight)
                dialog.binding.nsvContents.setOnScrollChangeListener(dialog.onScrollChangeListener)
            } else {
                dialog.binding.commentReplyLayout.setCustomHeight(0)
                dialog.binding.nsvContents.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
            }
        }
    }
}
