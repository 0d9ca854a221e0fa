/*
 * Passes a loaded page of comments to the adapter, first stopping any pull-to-refresh spinner so
 * it does not keep spinning.
 */
package com.skt.jumpvr.dialog

import androidx.paging.PagingData
import com.skt.jumpvr.model.post.CommentListItem

internal suspend fun MySpaceFeedDetailDialog.onCommentListPage(pagingData: PagingData<CommentListItem>) {
    if (binding.feedSwipeLayout.isRefreshing) {
        binding.feedSwipeLayout.isRefreshing = false
    }
    commentAdapter.submitData(pagingData)
}
