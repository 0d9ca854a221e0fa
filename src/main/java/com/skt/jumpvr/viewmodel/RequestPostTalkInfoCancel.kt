/*
 * Logs a cancelled talk post, then emits a CANCEL result paired with null because there is no
 * response body.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePostTalkInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkWriteResult, ResponsePostTalkInfo?>>.requestPostTalkInfoCancel() {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:cancel")
    emit(TalkWriteResult.CANCEL to null)
}
