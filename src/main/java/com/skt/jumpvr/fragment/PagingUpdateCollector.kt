/*
 * Updates the reply sheet after each load-state value: the empty flag, the count text and, while
 * input is showing, the input dialog.
 */
package com.skt.jumpvr.fragment

import androidx.paging.CombinedLoadStates
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.bindFormattedText
import kotlinx.coroutines.flow.FlowCollector

class PagingUpdateCollector(private val fragment: CommentReplyBottomSheetFragment) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // 아이템이 없는지 여부를 바인딩에 반영
        val hasItems = fragment.commentAdapter!!.itemCount > 0
        // An empty adapter marks the fragment as requesting, and the same flag drives the
        // binding's react-selected state.
        fragment.isRequesting = !hasItems
        fragment.binding!!.setReactSelected(fragment.isRequesting)
        // 댓글 카운트 업데이트
        bindFormattedText(fragment.binding!!.commentReplyCountText, fragment.commentAdapter!!.commentCount())

        LogUtil.logDebug(CommentReplyBottomSheetFragment.TAG, "showInputDialog? ${fragment.isInputShowing}")
        // 댓글 입력 중인 경우, 입력창 표시
        if (fragment.isInputShowing) {
            // This runs for every emitted value, so the input dialog is shown again after each
            // list update.
            fragment.showInputDialog()
        }
    }
}
