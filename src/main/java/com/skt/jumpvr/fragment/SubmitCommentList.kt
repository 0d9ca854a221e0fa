/*
 * Submits a new page snapshot to the fragment's comment adapter and does nothing when the adapter
 * is null.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.post.CommentListItem

suspend fun submitCommentList(fragment: CommentReplyBottomSheetFragment, d: PagingData<CommentListItem>) {
    fragment.commentAdapter?.submitData(d)
}
