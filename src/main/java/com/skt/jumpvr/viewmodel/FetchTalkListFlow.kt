/*
 * Turns one talk-list response into updates on the shared TalkViewModel and a single emission on
 * the collector. On status 200 it records the page size, replaces the top entry, appends the talks
 * and rebuilds the list through makeTalkList. It publishes that list paired with a deferred
 * hideProgress call, then posts EMPTY, the success state or LAST_PAGE. Any other status posts
 * ERROR, emits, hides progress at once and passes the response to respErrHandler.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponseGetTalkList
import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.Capture
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ProgressData
import com.skt.jumpvr.util.hideProgress
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTalkListFlow(
    private val response: RetrofitResponse<ResponseGetTalkList>,
    private val model: TalkViewModel,
    private val progressData: ProgressData,
    private val respErrHandler: (response: RetrofitResponse<*>) -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        if (response.status == 200) {
            // A null talkList counts as 0 talks, and talkCount is reused below to choose the
            // posted state.
            val talkCount = response.data.talkList?.size ?: 0
            model.profileTalkList.listLastPageSize = talkCount
            val talkInfoList = response.data
            TalkViewModelTags.apply {
                LogUtil.logInfo(TAG, "appendTalkList")
            }
            // A null topTalk becomes an empty list, so replaceTopList always gets a list of zero
            // or one entries.
            model.profileTalkList.replaceTopList(talkInfoList.topTalk?.let { listOf(it) } ?: emptyList(), false)
            model.profileTalkList.appendTalkList(talkInfoList.talkList)

            val talkList = model.makeTalkList()
            // On success, progress is not hidden here; the hideProgress call travels with the list
            // inside the Capture.
            model.mutableTalkListData.value = Pair(talkList, Capture(Runnable {
                hideProgress(progressData)
            }))
            // The checks run in order, so an empty built list wins; for example, talkCount 0 with
            // a non-empty built list posts LAST_PAGE, and talkCount 5 posts the success state.
            if (talkList.isEmpty()) {
                TalkViewModelTags.apply { LogUtil.logDebug(TAG, "fetchTalkList:empty") }
                model.postTalkListNetworkState(TalkNetworkState.EMPTY)
            } else if (talkCount > 0) {
                TalkViewModelTags.apply { LogUtil.logDebug(TAG, "fetchTalkList:success") }
                model.postTalkListNetworkState(
                    model.listNetworkState.successState
                )
            } else {
                TalkViewModelTags.apply { LogUtil.logDebug(TAG, "fetchTalkList:last") }
                model.postTalkListNetworkState(TalkNetworkState.LAST_PAGE)
            }

            collector.emit(Unit)
        } else {
            TalkViewModelTags.apply { LogUtil.logDebug(TAG, "fetchTalkList:error") }
            model.postTalkListNetworkState(TalkNetworkState.ERROR)
            // The collector runs before progress is hidden and before respErrHandler sees the
            // response.
            collector.emit(Unit)
            hideProgress(progressData)
            respErrHandler(response)
        }
    }
}
