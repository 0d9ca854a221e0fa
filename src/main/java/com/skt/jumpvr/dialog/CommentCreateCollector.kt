/*
 * Handles the response of a quick comment post from the feed detail dialog. On status 200 it shows
 * a confirmation toast, sends a POST_UPDATED content-changed message with the post number to
 * Unity, and reloads the comment list. Any other status goes to the shared response toast instead.
 */
package com.skt.jumpvr.dialog

import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.model.unity.ContentChanged
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.UnityManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class CommentCreateCollector(
    private val sourceDialog: MySpaceFeedDetailDialog
) : FlowCollector<RetrofitResponse<Any>> {
    override suspend fun emit(value: RetrofitResponse<Any>) {
        androidx.activity.b_2.s(
            "requestFastPostCommentCreation() >> result: ",
            value,
            MySpaceFeedDetailDialog.TAG
        )
        if (value.status == 200) {
            ToastManager.getInstance(sourceDialog.context).showToastResource(R.string.comment_created)
            UnityManager.getInstance().sendToUnity(
                "N2U_NTY_iflandService_ContentChanged",
                JsonHelper.toJson(ContentChanged("POST_UPDATED", sourceDialog.postNo))
            )
            // The reload is launched in the dialog's lifecycle scope rather than awaited, so emit
            // returns before the list request finishes.
            sourceDialog.lifecycleScope.launch {
                sourceDialog.requestCommentList()
            }
            return
        }
        ActivityDialogs.showRespToast(sourceDialog.context, value)
    }
}
