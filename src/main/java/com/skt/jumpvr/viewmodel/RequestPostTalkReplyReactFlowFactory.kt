/*
 * Wraps one reply-react response in a cold flow. The factory is a function object that holds the
 * view model and takes the response plus an error callback. Nothing runs until the flow is
 * collected.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RequestPostTalkReplyReactFlowFactory(
    private val viewModel: TalkViewModel
) : (
    RetrofitResponse<Any>,
    (RetrofitResponse<*>) -> Unit
) -> Flow<Pair<TalkCommonResult, Any?>> {

    override fun invoke(
        response: RetrofitResponse<Any>,
        respErrHandler: (RetrofitResponse<*>) -> Unit
    ): Flow<Pair<TalkCommonResult, Any?>> = flow {
        // Each collection runs requestPostTalkReplyReact again with the same response and handler.
        requestPostTalkReplyReact(viewModel, response, respErrHandler)
    }
}
