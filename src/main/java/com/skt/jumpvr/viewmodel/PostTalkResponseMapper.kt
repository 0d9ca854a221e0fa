/*
 * Turns the post-talk response into a flow of a write result paired with response data. A non-200
 * status goes through the view model's status mapping and may call the supplied error handler. A
 * 200 with no talkNo yields UNKNOWN. An already public post succeeds directly. Any other 200
 * chains a publish request, and that request's status decides the outcome.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.request.RequestPostTalkInfo
import com.skt.jumpvr.model.dataset.request.RequestPutTalkPublish
import com.skt.jumpvr.model.dataset.response.ResponsePostTalkInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.ProfileTalkRepository
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * トーク投稿情報の応答を投稿結果のフローに変換
 */
internal class PostTalkResponseMapper(
    private val request: RequestPostTalkInfo,
    private val model: TalkViewModel,
) : (RetrofitResponse<ResponsePostTalkInfo>, (RetrofitResponse<*>) -> Unit) -> Flow<Pair<TalkWriteResult, ResponsePostTalkInfo?>> {

        /**
         * Every branch returns a cold flow, so the caller can chain it. The error handler runs
         * only when the mapped result's skip flag is set.
         */
        override fun invoke(
            response: RetrofitResponse<ResponsePostTalkInfo>,
            respErrHandler: (RetrofitResponse<*>) -> Unit
        ): Flow<Pair<TalkWriteResult, ResponsePostTalkInfo?>> {
            if (response.status == 200) {// 正常
                val talkNo = response.data?.talkNo
                // Without a talkNo the publish step has nothing to target, so the raw data is
                // still passed along with UNKNOWN.
                if (talkNo == null) {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:success:null")
                    return flow<Pair<TalkWriteResult, ResponsePostTalkInfo?>> {
                        emit(Pair(TalkWriteResult.UNKNOWN, response.data))
                    }
                }
                // Only the exact string "Y" counts as already public; any other value falls
                // through to the publish step.
                if (request.publishYn == "Y") {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:success:$talkNo")
                    return flow<Pair<TalkWriteResult, ResponsePostTalkInfo?>> {
                        emit(Pair(TalkWriteResult.SUCCESS, response.data))
                    }
                }
                // 未公開のため公開処理を行う
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:putTalkPublish:$talkNo")
                // A publish status of 200 keeps the original post data with SUCCESS; any other
                // status drops it.
                return ProfileTalkRepository.putTalkPublish(RequestPutTalkPublish(talkNo)).map { talkPublishResp ->
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:putTalkPublish:map")
                    if (talkPublishResp.status == 200) {
                        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:putTalkPublish:success")
                        Pair(TalkWriteResult.SUCCESS, response.data)
                    } else {
                        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:putTalkPublish:error")
                        // Uses the same status mapping as the failed-post branch below, so a
                        // failing publish reports like a failing post with that status.
                        val result = model.toWriteResult(talkPublishResp.status)
                        if (result.skip) {
                            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:putTalkPublish:handle")
                            respErrHandler(talkPublishResp)
                        } else {
                            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:putTalkPublish:pass")
                        }
                        // The posted data is dropped here even though the post call itself
                        // returned 200.
                        Pair(result, null)
                    }
                }
            } else {
                return flow<Pair<TalkWriteResult, ResponsePostTalkInfo?>> {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:error")
                    val result = model.toWriteResult(response.status)
                    // The result is emitted before respErrHandler runs, so the collector sees the
                    // failure first and the handler's effects follow.
                    emit(Pair(result, null))
                    if (result.skip) {
                        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:handle")
                        respErrHandler(response)
                    } else {
                        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkInfo:pass")
                    }
                }
            }
        }
    }
