/*
 * A FlowCollector extension that logs a failure and emits an OTHER result with no response. The
 * throwable is neither inspected nor logged.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePutTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkWriteResult, ResponsePutTalkReplyInfo?>>.putTalkReplyInfoError(e: Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkReplyInfo:ex")

    emit(Pair(TalkWriteResult.OTHER, null))

}
