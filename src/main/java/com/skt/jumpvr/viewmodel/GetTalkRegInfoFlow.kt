/*
 * Wraps a received registration-info response in a cold flow that emits exactly one pair each time
 * it is collected, with all status handling delegated to collectGetTalkRegInfo.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponseGetTalkRegInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TalkViewModel.getTalkRegInfoFlow(
    response: RetrofitResponse<ResponseGetTalkRegInfo>,
    respErrHandler: (RetrofitResponse<out Any?>) -> Unit
): Flow<Pair<TalkWriteResult, ResponseGetTalkRegInfo?>> = flow {
    // The labelled receiver selects the view model, since inside the builder the plain receiver is
    // the collector.
    collectGetTalkRegInfo(this@getTalkRegInfoFlow, response, respErrHandler)
}
