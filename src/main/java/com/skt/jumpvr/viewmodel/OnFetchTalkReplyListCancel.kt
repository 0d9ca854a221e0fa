/*
 * Handles cancellation of the reply-list fetch flow: it logs, posts a list network state and hides
 * progress, ignoring the nullable throwable.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ProgressData
import com.skt.jumpvr.util.hideProgress
import kotlinx.coroutines.flow.FlowCollector

/**
 * 이야기 답글 목록을 조회하는 FLOW에서 CANCEL이 발생했을 때의 동작
 */
internal suspend fun FlowCollector<Unit>.onFetchTalkReplyListCancel(
        model: TalkViewModel,
        progressData: ProgressData,
        e: Throwable?
) {
    LogUtil.logDebug(TalkViewModelTags.TAG,"fetchTalkReplyList:cancel")
    // A cancel is reported as LAST_PAGE, not ERROR, unlike the error handler.
    model.postTalkListNetworkState(TalkNetworkState.LAST_PAGE)
    hideProgress(progressData)
}
