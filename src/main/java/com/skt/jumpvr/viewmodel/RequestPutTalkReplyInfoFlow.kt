/*
 * Converts a reply-write response into a cold flow that emits one result, carrying the reply data
 * on success. Statuses 200 and 453 have fixed meanings. Other codes are mapped through the view
 * model, and the mapped result decides whether the shared error handler also runs.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePutTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun requestPutTalkReplyInfoFlow(
    response: RetrofitResponse<ResponsePutTalkReplyInfo>,
    viewModel: TalkViewModel,
    respErrHandler: (RetrofitResponse<*>) -> Unit
): Flow<Pair<TalkWriteResult, ResponsePutTalkReplyInfo?>> {
    return flow {
        when (response.status) {
            200 -> {
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkReplyInfo:success")
                emit(Pair(TalkWriteResult.SUCCESS, response.data))
            }
            // Status 453 is reported as DELETED_POST without calling respErrHandler.
            453 -> {
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkReplyInfo:error:talkNotFound")
                emit(Pair(TalkWriteResult.DELETED_POST, null))
            }
            else -> {
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkReplyInfo:error")
                val talkWriteResult = viewModel.toWriteResult(response.status)
                emit(Pair(talkWriteResult, null))
                // The result is emitted before the handler runs, so collectors receive it first.
                // The handler runs only when the mapped result has skip set.
                if (talkWriteResult.skip) {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkReplyInfo:handle")
                    respErrHandler(response)
                } else {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkReplyInfo:pass")
                }
            }
        }
    }
}
