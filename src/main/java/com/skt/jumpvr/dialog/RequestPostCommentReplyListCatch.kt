/*
 * Acts as a catch handler for the reply-list PagingData flow that only logs the error message
 * under the dialog's tag, emitting nothing and not rethrowing.
 */
package com.skt.jumpvr.dialog

import android.util.Log
import com.skt.jumpvr.model.post.CommentListItem
import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 대댓글 목록 요청 오류 기록
 *
 */
internal class RequestPostCommentReplyListCatch(): suspend (FlowCollector<PagingData<CommentListItem>>, Throwable) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<PagingData<CommentListItem>>, throwable: Throwable) {
        Log.e(MySpaceFeedDetailDialog.TAG, "requestPostCommentReplyList() ERROR - ${throwable.message}")
    }
}
