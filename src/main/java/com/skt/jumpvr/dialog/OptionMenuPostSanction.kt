/*
 * Menu action that checks the member's sanction state before a comment can be edited. It asks the
 * view model for the sanction state and observes the result. A sanctioned member gets a notice.
 * Otherwise the input dialog opens, prefilled with the comment's text, comment number, reply
 * number and reply flag.
 */
package com.skt.jumpvr.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.skt.jumpvr.R
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.SingleShotObserver
import com.skt.jumpvr.util.ToastManager

internal class OptionMenuPostSanction(
    private val sourceDialog: MySpaceFeedDetailDialog,
    private val commentItem: CommentListItem
) : Function0<Unit> {
    override fun invoke() {
        val observer: Observer<OnceValue<Boolean>> = Observer { isPostSanction ->
            // A sanctioned member only gets a notice instead of the edit dialog.
            if (isPostSanction.take()!!) {
                ToastManager.getInstance(sourceDialog.context).showToastResource(R.string.unable_for_10min)
            } else {
                sourceDialog.showCommentInputDialog2(
                    commentItem.description,
                    commentItem.cmentNo,
                    commentItem.cmentReplyNo,
                    commentItem.isCmentReply
                )
            }
        }
        val mIsPostSanction = sourceDialog.viewModel.requestMemberSanction()
        // observeForever has no lifecycle owner. The LiveData itself is passed to
        // SingleShotObserver together with the observer, both cast to Any types to fit its
        // signature.
        mIsPostSanction.observeForever(SingleShotObserver(mIsPostSanction as LiveData<Any>, observer as Observer<Any>))
    }
}
