/*
 * Handles the delete-post text dialog's buttons: confirm only closes it, while cancel closes it
 * and deletes the detail dialog's last feed through the repository. A successful deletion is
 * reported to Unity and the feed listener before the detail dialog closes.
 */
package com.skt.jumpvr.dialog

import androidx.lifecycle.lifecycleScope
import app.text.ChunkedLogger
import com.skt.jumpvr.model.unity.ContentChanged
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MySpaceFeedRepository
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * 포스트 삭제 다이얼로그 리스너
 */
class PostDeleteDialogListener(
    private val dialog: TextDialog2,
    private val fragment: MySpaceFeedDetailDialog,
) : TextDialog2.ActionListener {
    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()

        fragment.lifecycleScope.launch {
            MySpaceFeedRepository.getInstance()
                .deletePost(fragment.viewModel.getApplication(), fragment.viewModel.lastFeedId)
                .catch { e ->
                    ChunkedLogger.logErrorMessage(e, StringBuilder("requestPostDelete() ERROR - "), MySpaceFeedDetailDialog.TAG)
                    // After catch handles an error, the flow ends without a value, so collect
                    // never runs and the detail dialog stays open.
                    RetrofitResponse.handleError(fragment.requireActivity(), e)
                }
                .collect { result ->
                    LogUtil.log(MySpaceFeedDetailDialog.TAG, "requestPostDelete() >> result: " + result)

                    // Only status 200 counts as success; any other status goes to the shared
                    // response handler.
                    if (result.status == 200) {
                        UnityManager.getInstance().sendToUnity(
                            "N2U_NTY_iflandService_ContentChanged",
                            JsonHelper.getJsonString(
                                ContentChanged(
                                    "POST_DELETED",
                                    fragment.postNo
                                )
                            ),
                        )
                        // feedListener may be null, in which case no refresh is requested.
                        fragment.feedListener?.onFeedChanged()
                    } else {
                        RetrofitResponse.handleResponse(fragment.requireActivity(), result)
                    }

                    // The detail dialog closes after any collected result, successful or not.
                    fragment.dismiss()
                }
        }
    }
}
