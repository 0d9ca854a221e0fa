/*
 * Collects the response of a reply-creation request. Status 200 sets the "commentReplyInputResult"
 * success result on the parent fragment manager and hides the keyboard. Any other status
 * re-enables input and shows the error response, with no Unity notification on either path.
 */
package com.skt.jumpvr.fragment

import androidx.activity.b_2
import androidx.core.os.bundleOf
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ReplyCreateResultCollector(private val dialog: CommentReplyInputDialog) :
    FlowCollector<RetrofitResponse<Any>> {
    override suspend fun emit(value: RetrofitResponse<Any>) {
        // 결과 로그
        b_2.s("requestPostCommentReplyCreation() >> result: ", value, CommentReplyInputDialog.TAG)

        // A status of exactly 200 is required; for example, 201 goes to the failure branch.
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
