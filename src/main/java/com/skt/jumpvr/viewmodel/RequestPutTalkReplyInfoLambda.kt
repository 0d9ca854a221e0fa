/*
 * Binds a TalkViewModel to requestPutTalkReplyInfoFlow in a function object, so the reply-write
 * mapper can be passed around together with the view model it needs to translate error statuses.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePutTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.Flow

internal class RequestPutTalkReplyInfoLambda(private val viewModel: TalkViewModel) : (RetrofitResponse<ResponsePutTalkReplyInfo>, (RetrofitResponse<*>) -> Unit) -> Flow<Pair<TalkWriteResult, ResponsePutTalkReplyInfo?>> {
    override fun invoke(
        response: RetrofitResponse<ResponsePutTalkReplyInfo>,
        respErrHandler: (RetrofitResponse<*>) -> Unit
    ): Flow<Pair<TalkWriteResult, ResponsePutTalkReplyInfo?>> = requestPutTalkReplyInfoFlow(response, viewModel, respErrHandler)
}
