/*
 * Handles an exception thrown by the talk-list fetch by logging it, posting ERROR as the list
 * network state and hiding the progress held in progressData.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkNetworkState
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ProgressData
import com.skt.jumpvr.util.hideProgress
import kotlinx.coroutines.flow.FlowCollector

internal class FetchTalkListErrorHandler(
    private val model: TalkViewModel,
    private val progressData: ProgressData
) {
    suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        TalkViewModelTags.apply { LogUtil.logDebug(TAG, "fetchTalkList:ex") }
        // A thrown exception posts ERROR here, whereas FetchTalkListCancelHandler posts LAST_PAGE
        // for the same call shape.
        model.postTalkListNetworkState(TalkNetworkState.ERROR)
        hideProgress(progressData)
    }
}
