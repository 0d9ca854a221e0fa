/*
 * Menu action that asks the view model for the member's sanction state. Once the state arrives, it
 * either shows a sanction toast or opens the input dialog filled with this comment's text and
 * numbers.
 */
package com.skt.jumpvr.fragment

import androidx.lifecycle.LiveData
import com.skt.jumpvr.R
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.util.ToastManager

class ShowOptionMenu1(private val fragment: CommentReplyBottomSheetFragment, private val commentItem: CommentListItem) : () -> Unit {
    override fun invoke() {
        // observeForever is not tied to the fragment's lifecycle, so the callback can still run
        // after the fragment's view is gone.
        @Suppress("UNCHECKED_CAST")
        val data = fragment.viewModel!!.requestMemberSanction() as LiveData<Any>
        // 첫 값을 받은 뒤 스스로 해제되는 옵저버
        data.observeForever(SingleShotObserver(data) { value: Any ->
                @Suppress("UNCHECKED_CAST")
                val isPostSanction = value as OnceValue<Boolean>
                if (isPostSanction.take()!!) {
                    ToastManager.getInstance(fragment.context).showToastResource(R.string.toast_exception_user_sanction_post)
                } else {
                    // A null description opens the dialog with empty text.
                    fragment.showInputDialog(commentItem.description.orEmpty(), commentItem.cmentNo, commentItem.cmentReplyNo, commentItem.isCmentReply)
                }
            })
    }
}
