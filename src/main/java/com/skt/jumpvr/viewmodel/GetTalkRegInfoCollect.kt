/*
 * Turns a registration-info response into exactly one emitted pair: the data on status 200,
 * otherwise a mapped write result with null data, sometimes followed by the shared error handler.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponseGetTalkRegInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkWriteResult, ResponseGetTalkRegInfo?>>.collectGetTalkRegInfo(
    viewModel: TalkViewModel,
    response: RetrofitResponse<ResponseGetTalkRegInfo>,
    respErrHandler: (RetrofitResponse<out Any?>) -> Unit
) {
    // Only exactly 200 counts as success here, so any other status, including other 2xx codes,
    // goes through toWriteResult.
    if (response.status == 200) {
        LogUtil.logDebug(TalkViewModelTags.TAG, "requestGetTalkRegInfo:success")
        emit(Pair(TalkWriteResult.SUCCESS, response.data))
    } else {
        LogUtil.logDebug(TalkViewModelTags.TAG, "requestGetTalkRegInfo:error")
        val writeResult = viewModel.toWriteResult(response.status)
        emit(Pair(writeResult, null))
        // The mapped result's skip flag decides whether the handler runs, and it runs only after
        // the error pair has already been emitted.
        if (writeResult.skip) {
            LogUtil.logDebug(TalkViewModelTags.TAG, "requestGetTalkRegInfo:handle")
            respErrHandler.invoke(response)
        } else {
            LogUtil.logDebug(TalkViewModelTags.TAG, "requestGetTalkRegInfo:pass")
        }
    }
}
