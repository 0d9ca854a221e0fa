/*
 * Turns a failed talk-info write into a single OTHER result with no response body for the
 * collector.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePutTalkInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<TalkWriteResult, ResponsePutTalkInfo?>>.requestPutTalkInfoError(e : Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG,"requestPutTalkInfo:ex")
    // Null marks that no server response is available.
    emit(Pair(TalkWriteResult.OTHER, null))
}
