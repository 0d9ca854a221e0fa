/*
 * Maps a reaction response's status through model.toCommonResult and emits one pair. SUCCESS and
 * TALK_NOT_FOUND both carry the response data, while any other result emits null data and then
 * passes the response to respErrHandler.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.requestPostTalkReplyReact(model: TalkViewModel, response: RetrofitResponse<Any>,respErrHandler : (RetrofitResponse<*>) -> Unit) {
    val result = model.toCommonResult(response.status)

    if (result == TalkCommonResult.SUCCESS) {
        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyReact:success")
        emit(Pair(result, response.data))
    } else if (result == TalkCommonResult.TALK_NOT_FOUND) {
        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyReact:success:talkNotFound")
        emit(Pair(result, response.data))
    } else {
        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyReact:error")
        emit(Pair(result, null))
        // The handler runs after emit returns, so the collector sees the error result first.
        respErrHandler.invoke(response)
    }
}
