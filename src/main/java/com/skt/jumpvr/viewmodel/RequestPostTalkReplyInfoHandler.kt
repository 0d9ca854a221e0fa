/*
 * Turns a reply-post response into a flow of a write result paired with the reply data. A 200 with
 * a reply number either reports success directly when publishYn is "Y", or chains a publish
 * request through ProfileTalkRepository and maps that call's status. Non-200 statuses, from either
 * call, go through model.toWriteResult, and a result whose skip flag is set also passes the raw
 * response to respErrHandler.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.request.RequestPostTalkReplyInfo
import com.skt.jumpvr.model.dataset.request.RequestPutTalkPublish
import com.skt.jumpvr.model.dataset.response.ResponsePostTalkReplyInfo
import com.skt.jumpvr.model.talk.TalkWriteResult
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.repository.ProfileTalkRepository
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The request is read only for publishYn, and the model only converts status codes into write
 * results.
 */
private class RequestPostTalkReplyInfoHandler(private val request: RequestPostTalkReplyInfo, private val model: TalkViewModel) {
    operator fun invoke(response: RetrofitResponse<ResponsePostTalkReplyInfo>, respErrHandler: (RetrofitResponse<*>) -> Unit): Flow<Pair<TalkWriteResult, ResponsePostTalkReplyInfo?>> {
        return if (response.status == 200) {
            // A null body and a body without talkReplyNo both end in the unknown branch; a present
            // number becomes the talkNo of the publish request.
            val l = response.data?.talkReplyNo

            if (l == null) {
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:success:null")
                // The flow is cold, so the log line above runs when invoke is called, but
                // requestPostTalkReplyInfoUnknown runs only once the flow is collected.
                flow { requestPostTalkReplyInfoUnknown(response = response) }
            } else {
                // Only the exact string "Y" skips publishing; any other value sends the publish
                // request first.
                if (request.publishYn == "Y") {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:success:$l")
                    flow { requestPostTalkReplyInfoSuccess(response = response) }
                } else {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:putTalkPublish:$l")

                    // The reply is saved but not yet published: publish it before reporting the result
                    ProfileTalkRepository.putTalkPublish(
                        request = RequestPutTalkPublish(
                            talkNo = l
                        )
                    ).map {
                        LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:putTalkPublish:map")
                        if (it.status == 200) {
                            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:putTalkPublish:success")
                            // Success carries the original reply response data, not the body of
                            // the publish response.
                            Pair(TalkWriteResult.SUCCESS, response.data)
                        } else {
                            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:putTalkPublish:error")
                            val result = model.toWriteResult(it.status)

                            if (result.skip) {
                                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:putTalkPublish:handle")
                                // Inside map the handler runs during collection, before the
                                // failure pair is passed downstream.
                                respErrHandler(it)
                            } else {
                                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:putTalkPublish:pass")
                            }

                            Pair(result, null)
                        }
                    }
                }
            }
        } else {
            flow {
                LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:error")
                val result = model.toWriteResult(response.status)
                // Here the pair is emitted first, so respErrHandler runs only after the collector
                // has handled the failure result.
                emit(Pair(result, null))

                if (result.skip) {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:handle")
                    respErrHandler(response)
                } else {
                    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyInfo:pass")
                }
            }
        }
    }
}
