/*
 * Wraps the talk-info write response handling in a function object that holds a TalkViewModel, so
 * callers can pass it wherever a response-to-flow mapper is expected.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePutTalkInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RequestPutTalkInfoLambda(private val viewModel: TalkViewModel) : (RetrofitResponse<ResponsePutTalkInfo>, (RetrofitResponse<*>) -> Unit) -> Flow<Pair<TalkWriteResult, ResponsePutTalkInfo?>> {
    /**
     * The flow is cold: emitPutTalkInfo runs with the held view model and error handler only when
     * a collector starts collecting.
     */
    override fun invoke(
        response: RetrofitResponse<ResponsePutTalkInfo>,
        respErrHandler: (RetrofitResponse<*>) -> Unit
    ): Flow<Pair<TalkWriteResult, ResponsePutTalkInfo?>> = flow { emitPutTalkInfo(response, viewModel, respErrHandler) }
}
