/*
 * Builds a cold flow that turns one post-top response into a single result pair. The view model
 * maps the status to a common result. Only SUCCESS carries the response data, and only the generic
 * error branch also calls the supplied error handler.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RequestPostTalkTopFlowFactory(
    private val viewModel: TalkViewModel
) : (
    RetrofitResponse<Any>,
    (RetrofitResponse<*>) -> Unit
) -> Flow<Pair<TalkCommonResult, Any?>> {

    override fun invoke(
        response: RetrofitResponse<Any>,
        respErrHandler: (RetrofitResponse<*>) -> Unit
    ): Flow<Pair<TalkCommonResult, Any?>> = flow {
        val result = viewModel.toCommonResult(response.status)
        if (result == TalkCommonResult.SUCCESS) {

            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkTop:success")

            emit(Pair(result, response.data))
        } else if (result == TalkCommonResult.TALK_NOT_FOUND) {

            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkTop:error:talkNotFound")

            // Not-found is reported to the collector without calling respErrHandler.
            emit(Pair(result, null))
        } else {

            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkTop:error")

            emit(Pair(result, null))
            // The handler runs only after emit returns, so the collector has already processed the
            // result pair.
            respErrHandler(response)
        }
    }
}
