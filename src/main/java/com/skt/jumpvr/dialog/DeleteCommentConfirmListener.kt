/*
 * Handles the answer to the delete-comment confirmation dialog: the confirm action only closes it,
 * while the cancel action closes it and sends the delete request in the feed dialog's lifecycle
 * scope. A reply is deleted by its reply number and a top-level comment by its comment number.
 * Flow errors are logged and passed to the shared error handler. On status 200 the comment list is
 * reloaded, and for a top-level comment Unity is also told that the post changed.
 */
package com.skt.jumpvr.dialog

import androidx.lifecycle.lifecycleScope
import app.text.ChunkedLogger
import com.skt.jumpvr.model.post.CommentListItem
import com.skt.jumpvr.model.unity.ContentChanged
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.CommentReplyRepository
import com.skt.jumpvr.util.JsonHelper
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.UnityManager
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DeleteCommentConfirmListener(confirmDialog: TextDialog2, feedDialog: MySpaceFeedDetailDialog, commentItem: CommentListItem)
    : TextDialog2.ActionListener {
    private val confirmDialog: TextDialog2
    private val commentItem: CommentListItem
    private val feedDialog: MySpaceFeedDetailDialog
    /**
     * Only closes the dialog; no request is made on this path.
     */
    override fun onConfirm() {
        confirmDialog.dismiss()
    }

    override fun onCancel() {
        confirmDialog.dismiss()
        // Launching in the feed dialog's lifecycleScope cancels the request if that dialog's
        // lifecycle is destroyed first.
        feedDialog.lifecycleScope.launch {
            val viewModel = feedDialog.viewModel
            // The reply flag picks both the endpoint and the id field sent, so a reply uses
            // cmentReplyNo and never cmentNo.
            if (commentItem.isCmentReply) {
                CommentReplyRepository.Companion.getInstance().requestPostCommentReplyDelete(viewModel.getApplication(), commentItem.cmentReplyNo)
                        .catch { it ->
                            ChunkedLogger.logErrorMessage(it, StringBuilder("requestPostCommentReplyDelete() ERROR - "), MySpaceFeedDetailDialog.TAG)
                            RetrofitResponse.handleError(feedDialog.requireActivity(),it)
                        }.collect { result ->
                            LogUtil.log(MySpaceFeedDetailDialog.TAG, "requestPostCommentReplyDelete() >> result: " + result)
                            // Only exactly 200 counts as success; any other status, even another
                            // 2xx code, goes to handleResponse and the list is not reloaded.
                            if (result.status == 200) {
                                feedDialog.requestCommentList()
                            } else {
                                RetrofitResponse.handleResponse(feedDialog.requireActivity(),result)
                            }
                        }
            } else {
                CommentReplyRepository.Companion.getInstance().requestPostCommentDelete(viewModel.getApplication(), commentItem.cmentNo)
                        .catch { it ->
                            ChunkedLogger.logErrorMessage(it, StringBuilder("requestPostCommentDelete() ERROR - "), MySpaceFeedDetailDialog.TAG)
                            RetrofitResponse.handleError(feedDialog.requireActivity(),it)
                        }.collect { result ->
                            LogUtil.log(MySpaceFeedDetailDialog.TAG, "requestPostCommentDelete() >> result: " + result)
                            if (result.status == 200) {
                                // Only top-level deletes notify Unity, with a POST_UPDATED change
                                // carrying this post's number, and this is sent before the list
                                // reloads.
                                UnityManager.getInstance().sendToUnity("N2U_NTY_iflandService_ContentChanged", JsonHelper.getJsonString(ContentChanged("POST_UPDATED", feedDialog.postNo)))
                                feedDialog.requestCommentList()
                            } else {
                                RetrofitResponse.handleResponse(feedDialog.requireActivity(),result)
                            }
                        }
            }
        }
    }

    init {
        this.confirmDialog = confirmDialog
        this.feedDialog = feedDialog
        this.commentItem = commentItem
    }
}
