package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 이야기 삭제 요청 네트워크 FLOW에서 CANCEL이 발생했을 때의 동작
 */
internal suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.onRequestDeleteTalkInfoCancel(
        e: Throwable?
) {
    LogUtil.logDebug(TalkViewModelTags.TAG,"requestDeleteTalkInfo:cancel")
    // Cancellation emits the same ERROR result as an exception, so collectors cannot tell the two
    // apart.
    emit(TalkCommonResult.ERROR to null)
}
