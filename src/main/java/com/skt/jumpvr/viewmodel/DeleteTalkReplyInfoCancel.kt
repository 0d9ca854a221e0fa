/*
 * When the reply delete is cancelled, this logs the cancellation and emits one ERROR result with
 * no payload to the collector.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.onDeleteTalkReplyInfoCancel(e: Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestDeleteTalkReplyInfo:cancel")
    emit(Pair(TalkCommonResult.ERROR, null))
}
