/*
 * Handles cancellation of the talk-list fetch by logging it, posting LAST_PAGE as the list network
 * state instead of ERROR, and then hiding the progress held in progressData.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ProgressData
import com.skt.jumpvr.util.hideProgress
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTalkListCancelHandler(
    private val model: TalkViewModel,
    private val progressData: ProgressData
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        TalkViewModelTags.apply { LogUtil.logDebug(TAG, "fetchTalkList:cancel") }
        model.postTalkListNetworkState(TalkNetworkState.LAST_PAGE)
        hideProgress(progressData)
    }
}
