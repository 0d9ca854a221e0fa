/*
 * A FlowCollector extension that logs a cancellation and emits a CANCEL result with no response.
 * The throwable argument is ignored.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePutTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkWriteResult, ResponsePutTalkReplyInfo?>>.putTalkReplyInfoCancel(e: Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkReplyInfo:cancel")

    emit(Pair(TalkWriteResult.CANCEL, null))

}
