/*
 * Runs when the reaction API call throws. It logs, then emits ERROR with null data, which matches
 * what the cancel path emits.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.requestPostTalkReactEx() {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReact:ex")
    // api 호출 예외처리
    emit(TalkCommonResult.ERROR to null)
}
