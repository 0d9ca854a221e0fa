/*
 * Sends a post reaction toggle to the repository and applies the result to the detail dialog. On
 * status 200 it updates the bound post's toggle and count, plays an animation only when the
 * reaction was turned on, and tells Unity the post changed. Other statuses go to the shared
 * response handler, and thrown errors go to the shared error handler.
 */
package com.skt.jumpvr.dialog

import app.text.ChunkedLogger
import com.skt.jumpvr.model.unity.ContentChanged
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.MySpaceFeedRepository
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 포스트 반응 요청 Task
 */
class PostReactTask(
    private val dialog: MySpaceFeedDetailDialog,
    private val isChecked: Boolean,
) {
    suspend fun run() {
        MySpaceFeedRepository.getInstance()
            .reactToPost(dialog.viewModel.getApplication(), dialog.viewModel.lastFeedId, isChecked)
            .catch { e ->
                ChunkedLogger.logErrorMessage(e, StringBuilder("requestPostReact() ERROR - "), MySpaceFeedDetailDialog.TAG)
                RetrofitResponse.handleError(dialog.requireActivity(), e)
            }
            .collect { result ->
                LogUtil.log(MySpaceFeedDetailDialog.TAG, "requestPostReact() >> result: " + result)

                if (result.status == 200) {
                    // Throws if the binding holds no post, since the post is changed in place.
                    val newPost = dialog.binding.post!!
                    newPost.reactToggle = isChecked
                    // The count is taken from the server reply, not adjusted locally.
                    newPost.reactCount = result.data.reactInfo.mbrPstReactCount

                    // Assigning the post back makes data binding refresh the views with the new
                    // values.
                    dialog.binding.post = newPost

                    if (isChecked) {
                        dialog.playReactAnimationWithDefaults()
                    }

                    UnityManager.getInstance().sendToUnity(
                        "N2U_NTY_iflandService_ContentChanged",
                        JsonHelper.getJsonString(
                            ContentChanged(
                                "POST_UPDATED",
                                dialog.postNo
                            )
                        )
                    )
                } else {
                    RetrofitResponse.handleResponse(dialog.requireActivity(), result)
                }
            }
    }
}
