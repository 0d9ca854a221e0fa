/*
 * Works as a catch handler for the talk-post flow: whatever the throwable, it logs and emits one
 * OTHER result with no response data.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePostTalkInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal class PostTalkExceptionHandler : suspend (FlowCollector<Pair<TalkWriteResult, ResponsePostTalkInfo?>>, Throwable) -> Unit {

        override suspend fun invoke(
            flowCollector: FlowCollector<Pair<TalkWriteResult, ResponsePostTalkInfo?>>,
            throwable: Throwable
        ) {
            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:ex")
            // The throwable is never inspected, so every exception maps to this same pair.
            flowCollector.emit(Pair(TalkWriteResult.OTHER, null))
        }
    }
