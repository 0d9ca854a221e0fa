/*
 * Collects recommended replies, sending errors to the error handler, then feeds the adapter's load
 * states, deduplicated by refresh state, into the filtered comment-list collector.
 */
package com.skt.jumpvr.dialog

import android.app.Application
import com.skt.jumpvr.repository.MySpaceFeedRepository
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy

private suspend fun MySpaceFeedDetailDialog.observeCommentList() {
    LogUtil.logDebug(MySpaceFeedDetailDialog.TAG, "requestRecommandComment()")
    val feedRepository = MySpaceFeedRepository.getInstance()
    val returnedCommand = feedRepository.getRecommendReply(viewModel.getApplication<Application>())
        .catch { handleRecommandCommentError(this@observeCommentList, it) }
    // collectLatest suspends until the recommendation flow completes, so load-state collection
    // starts only after that.
    returnedCommand.collectLatest { handleRecommandComment(it) }
    commentAdapter.loadStateFlow.distinctUntilChangedBy(LoadStateSelector)
        .collect(FilteredCollector(CommentListCollector(this)))
}
