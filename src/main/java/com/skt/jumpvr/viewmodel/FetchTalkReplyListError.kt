/*
 * Handles an error in the reply-list fetch flow by logging it, posting the ERROR network state to
 * the model and hiding progress; the throwable itself is never inspected.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ProgressData
import com.skt.jumpvr.util.hideProgress
import kotlinx.coroutines.flow.FlowCollector

/**
 * 이야기 답글 목록을 조회하는 FLOW에서 에러가 발생했을 때의 동작
 */
internal suspend fun FlowCollector<Unit>.onFetchTalkReplyListError(
        model: TalkViewModel,
        forcePublish: Boolean,
        progressData: ProgressData,
        e: Throwable
) {
    LogUtil.logDebug(TalkViewModelTags.TAG,"fetchTalkReplyList:ex")
    // With forcePublish set, publishTalkList runs before the ERROR state is posted.
    if (forcePublish) {
        LogUtil.logDebug(TalkViewModelTags.TAG,"fetchTalkReplyList:forcePublish")
        model.publishTalkList()
    }
    model.postTalkListNetworkState(TalkNetworkState.ERROR)
    hideProgress(progressData)
}
