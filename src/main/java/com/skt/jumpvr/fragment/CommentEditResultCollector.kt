/*
 * Collects the response of a comment-edit request. Status 200 sets the "commentReplyInputResult"
 * success result and hides the keyboard, and any other status re-enables input and shows the
 * error. Unlike comment creation, it sends no Unity notification.
 */
package com.skt.jumpvr.fragment

import androidx.activity.b_2
import androidx.core.os.bundleOf
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CommentEditResultCollector(private val dialog: CommentReplyInputDialog) :
    FlowCollector<RetrofitResponse<Any>> {
    override suspend fun emit(value: RetrofitResponse<Any>) {
        // 결과 로그
        b_2.s("requestPostCommentEdit() >> result: ", value, CommentReplyInputDialog.TAG)

        // Only exactly 200 is success; any other code, including other 2xx values, is shown as an
        // error.
        if (value.status == 200) {
            //  성공 처리

            // ResultListener를 통해 부모 DialogFragment에 성공 결과 전달
            dialog.parentFragmentManager.setFragmentResult(
                "commentReplyInputResult",
                bundleOf("resultSuccess" to true)
            )

            dialog.hideKeyboard()
        } else {
            // 실패 처리
            dialog.binding.setInputEnabled(true)

            dialog.showError(value)
        }
    }
}
