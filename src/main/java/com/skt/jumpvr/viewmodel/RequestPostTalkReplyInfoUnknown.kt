/*
 * Emits UNKNOWN paired with the reply-post response body as it is, so collectors still get any
 * returned data alongside a non-success result.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePostTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkWriteResult, ResponsePostTalkReplyInfo?>>.requestPostTalkReplyInfoUnknown(
    response: RetrofitResponse<ResponsePostTalkReplyInfo>
) {
    emit(TalkWriteResult.UNKNOWN to response.data)
}
