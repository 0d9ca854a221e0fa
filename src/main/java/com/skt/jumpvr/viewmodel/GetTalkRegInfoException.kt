/*
 * When the registration-info request throws, this logs it and emits the OTHER write result with
 * null data, so collectors still get exactly one value.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponseGetTalkRegInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkWriteResult, ResponseGetTalkRegInfo?>>.onGetTalkRegInfoException(
    e: Throwable
) {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestGetTalkRegInfo:ex")
    emit(Pair(TalkWriteResult.OTHER, null))
}
