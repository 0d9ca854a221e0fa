/*
 * Applies one talk-reply response to the shared talk list and emits once on the collector. Status
 * 200 appends or replaces replies, rebuilds the list, publishes it with a deferred hideProgress
 * call and posts the success state. Status 453 with forcePublish posts success, deletes the local
 * talk with its replies, republishes the list and hides progress. Any other failure posts ERROR,
 * republishes only when forcePublish is set, emits, hides progress and hands the response to
 * respErrHandler.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.Capture
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ProgressData
import com.skt.jumpvr.util.hideProgress
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTalkReplyListFlow(
    private val response: RetrofitResponse<TalkItemTalk>,
    private val lastTalkReplyNo: Long?,
    private val model: TalkViewModel,
    private val size: Int,
    private val forcePublish: Boolean,
    private val talkNo: Long,
    private val progressData: ProgressData,
    private val respErrHandler: (response: RetrofitResponse<*>) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        if (response.status == 200) {
            TalkViewModelTags.apply { LogUtil.logDebug(TAG, "fetchTalkReplyList:success") }
            // append is true only for a non-null lastTalkReplyNo; for example, null sends
            // append=false to appendTalkReply together with size.
            val append = lastTalkReplyNo != null
            val talkInfo = response.data
            TalkViewModelTags.apply {
                LogUtil.logInfo(TAG, "appendTalkReply:$append:${size}")
            }
            model.profileTalkList.appendTalkReply(talkInfo, size, append)
            val talkList = model.makeTalkList()
            model.mutableTalkListData.value = Pair(talkList, Capture(Runnable {
                hideProgress(progressData)
            }))
            model.postTalkListNetworkState(
                model.listNetworkState.successState
            )

            collector.emit(Unit)
        } else {
            // Status 453 is taken as success only when forcePublish is set; without it, 453 falls
            // through to the error branch below.
            if (forcePublish && response.status == 453) {
                TalkViewModelTags.apply {
                    LogUtil.logDebug(TAG, "fetchTalkReplyList:talkNotFound:forcePublish")
                }
                model.postTalkListNetworkState(
                    model.listNetworkState.successState
                )

                TalkViewModelTags.apply {
                    LogUtil.logInfo(TAG, "deleteLocalTalkInfoWithReplyInfo:$talkNo:false")
                }
                // The local talk for talkNo and its replies are removed before the list is
                // republished.
                model.profileTalkList.deleteLocalTalkInfoWithReplyInfo(talkNo)
                model.publishTalkList()
                model.publishTalkList()

                collector.emit(Unit)

                // Unlike the 200 path, progress is hidden directly after emitting rather than
                // through a Capture.
                hideProgress(progressData)
            } else {
                TalkViewModelTags.apply { LogUtil.logDebug(TAG, "fetchTalkReplyList:error") }
                model.postTalkListNetworkState(TalkNetworkState.ERROR)
                if (forcePublish) {
                    TalkViewModelTags.apply {
                        LogUtil.logDebug(TAG, "fetchTalkReplyList:error:forcePublish")
                        model.publishTalkList()
                    }
                }
                collector.emit(Unit)
                hideProgress(progressData)
                respErrHandler(response)
            }
        }
    }
}
