/*
 * Turns a finished reaction-post response into a cold flow that emits one (result, data) pair, and
 * runs only when a collector subscribes.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun TalkViewModel.requestPostTalkReactFlow(
    response: RetrofitResponse<Any>,
    respErrHandler: (response: RetrofitResponse<*>) -> Unit
): Flow<Pair<TalkCommonResult, Any?>> {
    return  flow {
        with(response) {
            // toCommonResult maps the raw status, and only the SUCCESS and TALK_NOT_FOUND branches
            // pass the response data through.
            val commonResult = toCommonResult(status)
            if (commonResult == TalkCommonResult.SUCCESS) {
                // 반응 등록 성공
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReact:success")
                emit(commonResult to data)
            } else if (commonResult == TalkCommonResult.TALK_NOT_FOUND) {
                // 톡이 존재하지 않음
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReact:error:talkNotFound")
                emit(commonResult to data)
            } else {
                // 반응 등록 실패
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReact:error")
                emit(commonResult to null)
                // Runs after emit returns, so the collector sees the null-data pair first, and if
                // collection throws during emit, this handler is skipped.
                respErrHandler(response)
            }
        }
    }
}
