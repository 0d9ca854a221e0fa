/*
 * Turns a finished reply-delete response into exactly one emitted pair of result and payload, and
 * calls the shared error handler only in the failure branch.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.collectDeleteTalkReplyInfo(
    viewModel: TalkViewModel,
    response: RetrofitResponse<Any?>,
    respErrHandler: (RetrofitResponse<out Any?>) -> Unit
) {
    // The view model maps the raw status, and each branch below switches on that mapped result
    // rather than on the HTTP code.
    val result = viewModel.toCommonResult(response.status)
    when (result) {
        TalkCommonResult.SUCCESS -> {
            LogUtil.logDebug(TalkViewModelTags.TAG, "requestDeleteTalkReplyInfo:success")
            emit(Pair(result, response.data))
        }
        TalkCommonResult.TALK_NOT_FOUND -> {
            // A reply that no longer exists is reported as a successful delete.
            LogUtil.logDebug(TalkViewModelTags.TAG, "requestDeleteTalkReplyInfo:success:talkNotFound")
            emit(Pair(TalkCommonResult.SUCCESS, response.data))
        }
        else -> {
            LogUtil.logDebug(TalkViewModelTags.TAG, "requestDeleteTalkReplyInfo:error")
            // The error pair is emitted before the handler runs, so collectors see it even if the
            // handler throws.
            emit(Pair(result, null))
            respErrHandler.invoke(response)
        }
    }
}
