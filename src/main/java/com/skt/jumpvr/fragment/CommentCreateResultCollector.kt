/*
 * Collects the response of a comment-creation request and branches on its status. On success it
 * first notifies Unity that the post identified by dialog.postNo changed. It then sets a true
 * resultSuccess flag under the "commentReplyInputResult" key on the parent fragment manager and
 * hides the keyboard. Any other status re-enables the input and shows the error response.
 */
package com.skt.jumpvr.fragment

import androidx.activity.b_2
import androidx.core.os.bundleOf
import com.skt.jumpvr.model.unity.ContentChanged
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.UnityManager
import kotlinx.coroutines.flow.FlowCollector

internal class CommentCreateResultCollector(private val dialog: CommentReplyInputDialog) :
    FlowCollector<RetrofitResponse<Any>> {
    override suspend fun emit(value: RetrofitResponse<Any>) {
        // 결과 로그
        b_2.s("requestPostCommentCreation() >> result: ", value, CommentReplyInputDialog.TAG)

        // Only exactly 200 counts as success, so a response with status 201 or 204 takes the
        // failure branch.
        if (value.status == 200) {
            //  성공 처리

            // Unity에 컨텐츠가 변경되었음을 알림
            UnityManager.getInstance().sendToUnity(
                "N2U_NTY_iflandService_ContentChanged",
                JsonHelper.getJsonString(ContentChanged("POST_UPDATED", dialog.postNo))
            )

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
