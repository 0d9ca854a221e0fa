/*
 * Logs a debug line and emits exactly one pair of TalkWriteResult.CANCEL with no response data.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePostTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * As a FlowCollector extension it can only run inside a flow builder, where emit hands the pair to
 * the downstream collector.
 */
private suspend fun FlowCollector<Pair<TalkWriteResult,ResponsePostTalkReplyInfo?>>.requestPostTalkReplyInfoCancel(e: Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:cancel")
    emit(Pair(TalkWriteResult.CANCEL,null))
}
