/*
 * Wraps an already received reply-delete response in a cold flow, so nothing is mapped or emitted
 * until collection, and each collection repeats the mapping.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TalkViewModel.deleteTalkReplyInfoFlow(
    response: RetrofitResponse<Any?>,
    respErrHandler: (RetrofitResponse<out Any?>) -> Unit
): Flow<Pair<TalkCommonResult, Any?>> = flow {
    // The labelled receiver passes the view model, because a plain this inside the flow builder is
    // the collector.
    collectDeleteTalkReplyInfo(this@deleteTalkReplyInfoFlow, response, respErrHandler)
}
