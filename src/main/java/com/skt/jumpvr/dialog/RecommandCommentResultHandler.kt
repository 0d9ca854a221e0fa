package com.skt.jumpvr.dialog

import android.view.View
import com.skt.jumpvr.model.dataset.RandomTextList
import com.skt.jumpvr.network.RetrofitResponse

/**
 * 추천 댓글 결과 핸들러
 */
fun handleRecommandComments(
    dialog: MySpaceFeedDetailDialog,
    result: RetrofitResponse<RandomTextList>,
) {
    val comments = result.data.randomTextList

    // An empty suggestion list hides the row, though the adapter still receives its trailing item.
    dialog.binding.rvFastComment.visibility = if (comments.isEmpty()) View.GONE else View.VISIBLE

    with(dialog.fastCommentAdapter) {
        getComments().clear()
        // The adapter's list is replaced, not merged, with the new suggestions.
        getComments().addAll(0, comments.toList())

        // 목록 끝에 항상 빈 항목을 하나 추가한다.
        getComments().add("")
        // getComments issues no notify call: the caller refreshes the list.
        notifyDataSetChanged()
    }
}
