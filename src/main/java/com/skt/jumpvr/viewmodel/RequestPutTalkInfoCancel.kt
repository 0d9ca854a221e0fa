/*
 * Reports a cancelled talk-info write to the collector as a single CANCEL result with no response
 * body.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePutTalkInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<TalkWriteResult, ResponsePutTalkInfo?>>.requestPutTalkInfoCancel(e : Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG,"requestPutTalkInfo:cancel")
    // Null fills the response slot because no reply arrived.
    emit(Pair(TalkWriteResult.CANCEL, null))
}
