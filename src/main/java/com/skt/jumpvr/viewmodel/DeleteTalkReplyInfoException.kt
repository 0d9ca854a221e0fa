/*
 * When the reply delete throws, this logs the exception and emits ERROR with no payload, which is
 * the same result as the cancellation path.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.onDeleteTalkReplyInfoException(e: Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestDeleteTalkReplyInfo:ex")
    emit(Pair(TalkCommonResult.ERROR, null))
}
