/*
 * Logs a debug line and emits exactly one pair of TalkWriteResult.OTHER with no response data.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePostTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * It must be called from inside a flow builder; the Throwable parameter is accepted but not read.
 */
private suspend fun FlowCollector<Pair<TalkWriteResult,ResponsePostTalkReplyInfo?>>.requestPostTalkReplyInfoException(e: Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:ex")
    emit(Pair(TalkWriteResult.OTHER,null))
}
