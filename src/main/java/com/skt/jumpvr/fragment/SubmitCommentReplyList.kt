/*
 * Submits paged comment items to the adapter, doing nothing when the adapter is null.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.post.CommentListItem

suspend fun CommentReplyBottomSheetFragment.submitCommentReplyList(pagingData: PagingData<CommentListItem>) {
    commentAdapter?.submitData(pagingData)
}
