/*
 * Emits SUCCESS paired with the reply-post response body as it is, so collectors must still allow
 * for a null body.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePostTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkWriteResult, ResponsePostTalkReplyInfo?>>.requestPostTalkReplyInfoSuccess(
    response: RetrofitResponse<ResponsePostTalkReplyInfo>
) {
    emit(TalkWriteResult.SUCCESS to response.data)
}
