package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 이야기 삭제 요청 네트워크 FLOW에서 에러가 발생했을 때의 동작
 */
internal suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.onRequestDeleteTalkInfoError(
        e: Throwable
) {
    LogUtil.logDebug(TalkViewModelTags.TAG,"requestDeleteTalkInfo:ex")
    // Exceptions become a plain ERROR result with null data, so collectors handle one value type.
    emit(TalkCommonResult.ERROR to null)
}
