/*
 * Acts as the collect action for the reply-list flow, handing each received PagingData to the
 * dialog's commentAdapter.
 */
package com.skt.jumpvr.dialog

import androidx.paging.PagingData
import com.skt.jumpvr.model.post.CommentListItem

/**
 * 받은 대댓글 목록을 댓글 어댑터에 전달
 *
 */
internal class RequestPostCommentReplyListCollector(private val dialog: MySpaceFeedDetailDialog): suspend (PagingData<CommentListItem>) -> Unit {

    override suspend operator fun invoke(pagingData: PagingData<CommentListItem>) {
        dialog.commentAdapter.submitData(pagingData)
    }
}
