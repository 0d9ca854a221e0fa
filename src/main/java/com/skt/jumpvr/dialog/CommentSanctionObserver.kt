/*
 * Decides what a tap on a feed comment action does, based on a one-shot Boolean from the feed
 * detail dialog. A true value shows the report-complete toast. Otherwise an empty comment opens
 * the comment input, and a non-empty one is logged and posted as a quick comment. Posting runs in
 * the dialog's lifecycle coroutine scope and collects the repository's flow.
 */
package com.skt.jumpvr.dialog

import analytics.AnalyticsParams
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.skt.jumpvr.R
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.util.OnceValue
import com.skt.jumpvr.util.ToastManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.CommentReplyRepository

class CommentSanctionObserver(
    private val dialog: MySpaceFeedDetailDialog,
    private val comment: String,
) : Observer<OnceValue<Boolean>> {

    override fun onChanged(isPostSanction: OnceValue<Boolean>) {
        // take() supplies the emitted value; if it returns null, the !! throws a
        // NullPointerException.
        if (isPostSanction.take()!!) {
            ToastManager.getInstance(dialog.context).showToastResource(R.string.normal_report_imposter_complete)
        } else if (TextUtils.isEmpty(comment)) {
            AnalyticsTracker.getInstance(dialog.context).trackEventWithProperties(
                "TAP_FEED_COMMENT_START",
                AnalyticsParams().apply { put("COMMENT_TYPE", "CREATE_COMMENT") }
            )
            dialog.showCommentInput()
        } else if (!dialog.showLoginPopupIfGuest()) {
            AnalyticsTracker.getInstance(dialog.context).trackEventWithProperties(
                "TAP_FEED_COMMENT_SEND",
                AnalyticsParams().apply {
                    put("COMMENT_TYPE", "QUICK_COMMENT")
                    put("FEED_ID", dialog.postNo)
                    put("WRITE_USER_ID", dialog.viewModel.myUserId)
                }
            )
            // Launching in the dialog's lifecycleScope ties the request's collection to the
            // dialog's lifecycle and cancels it with that lifecycle.
            dialog.lifecycleScope.launch { submitFastComment(dialog, comment) }
        }
    }

    /** Posts the quick comment on the dialog's post; the comment list reloads once it is created. */
    private suspend fun submitFastComment(dialog: MySpaceFeedDetailDialog, comment: String) {
        // Errors thrown by the flow go to requestPostCommentReplyError instead of propagating. Any
        // status other than 200 is handed to RetrofitResponse.handleResponse.
        CommentReplyRepository.getInstance()
            .requestPostCommentCreation(dialog.requireContext(), dialog.postNo, comment)
            .catch { dialog.requestPostCommentReplyError(it) }
            .collect { response ->
                if (response.status == 200) dialog.requestCommentList()
                else RetrofitResponse.handleResponse(dialog.requireContext(), response)
            }
    }
}
