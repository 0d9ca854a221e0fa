/*
 * Menu action that shows a confirmation dialog for removing this comment.
 * DeleteCommentDialogListener receives the dialog, the fragment and the comment to handle the
 * user's choice.
 */
package com.skt.jumpvr.fragment

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.skt.jumpvr.R
import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.model.post.CommentListItem

class ShowOptionMenu2(private val fragment: CommentReplyBottomSheetFragment, private val commentItem: CommentListItem) : () -> Unit {
    override fun invoke() {
        TextDialog2(fragment.requireContext()).apply {
            bindData(TextDialog2.DialogData().also {
                // The red span covers only the appended removal text. SPAN_INCLUSIVE_EXCLUSIVE
                // would also color text later inserted at its start, but not text inserted at its
                // end.
                it.text = (SpannableStringBuilder().also { builder ->
                    builder.append(fragment.getString(R.string.comment_remove_text), ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.error_red)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                })
                it.subtitle = fragment.getString(R.string.comment_remove_subtitle)
                it.countdownText = fragment.getString(R.string.popup_cancel)
                it.cancelText = fragment.getString(R.string.comment_remove_countdown_text)
            })
            // The data is bound and the callback is set before show(), so the dialog opens fully
            // configured.
            setCallback(DeleteCommentDialogListener(this, fragment, commentItem))
            show()
        }
    }
}
