/*
 * When the registration-info request is cancelled, this logs it and emits CANCEL with null data,
 * whereas the delete path reports ERROR instead.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponseGetTalkRegInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkWriteResult, ResponseGetTalkRegInfo?>>.onGetTalkRegInfoCancel(
    e: Throwable
) {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestGetTalkRegInfo:cancel")
    emit(Pair(TalkWriteResult.CANCEL, null))
}
