package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 이야기 삭제 요청 네트워크 FLOW의 동작
 */
internal fun TalkViewModel.requestDeleteTalkInfoFlow(
        response: RetrofitResponse<Any?>,
        respErrHandler: (RetrofitResponse<*>) -> Unit
): Flow<Pair<TalkCommonResult, Any?>> = flow {
    val serverResult = toCommonResult(response.status)
    when (serverResult) {
        TalkCommonResult.SUCCESS -> {
            // 서버에 이야기 삭제 완료
            LogUtil.logDebug(TalkViewModelTags.TAG,"requestDeleteTalkInfo:success")
            emit(serverResult to response.data)
        }
        // A talk that is already missing on the server counts as deleted, so collectors receive
        // SUCCESS with the response data.
        TalkCommonResult.TALK_NOT_FOUND -> {
            // 서버에 해당 이야기 ID 데이터 없음( 처리 완료로 간주 )
            LogUtil.logDebug(TalkViewModelTags.TAG,"requestDeleteTalkInfo:success:talkNotFound")
            emit(TalkCommonResult.SUCCESS to response.data)
        }
        else -> {
            LogUtil.logDebug(TalkViewModelTags.TAG,"requestDeleteTalkInfo:error")
            // The failure result is emitted before the error handler runs, and its data is null,
            // so collectors never get partial data.
            emit(serverResult to null)
            // REST API 관련 오류 처리를 위한 핸들러 호출
            respErrHandler(response)
        }
    }
}
