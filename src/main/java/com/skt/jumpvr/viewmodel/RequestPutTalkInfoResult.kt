/*
 * Emits one write-result pair for a talk-info update response. HTTP 200 gives SUCCESS with the
 * response body, 453 gives DELETED_POST, and every other status is mapped by the view model's
 * toWriteResult. The mapped result decides whether the shared error handler also runs.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponsePutTalkInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector
import java.net.HttpURLConnection

internal suspend fun FlowCollector<Pair<TalkWriteResult, ResponsePutTalkInfo?>>.emitPutTalkInfo(
    response: RetrofitResponse<ResponsePutTalkInfo>,
    viewModel: TalkViewModel,
    respErrHandler: (RetrofitResponse<*>) -> Unit
) {
    // These branches check raw status codes, so 200 and 453 never reach toWriteResult.
    if (response.status == HttpURLConnection.HTTP_OK) {

        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkInfo:success")

        emit(Pair(TalkWriteResult.SUCCESS, response.data))
    } else if (response.status == 453) {
        // 453: the talk post no longer exists

        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkInfo:error:talkNotFound")

        emit(Pair(TalkWriteResult.DELETED_POST, null))
    } else {

        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkInfo:error")

        val writeResult = viewModel.toWriteResult(response.status)
        emit(Pair(writeResult, null))

        // The error handler runs after the pair is emitted, and only when the mapped result has
        // skip set. Otherwise just a pass line is logged.
        if (writeResult.skip) {

            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkInfo:handle")

            respErrHandler(response)
        } else {

            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkInfo:pass")

        }
    }
}
