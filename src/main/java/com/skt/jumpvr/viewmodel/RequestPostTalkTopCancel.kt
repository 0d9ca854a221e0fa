/*
 * Handles cancellation of the post-top request with a debug log line and one ERROR pair with null
 * data, whatever the throwable.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.requestPostTalkTopCancel(e: Throwable) {

    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkTop:cancel")

    emit(Pair(TalkCommonResult.ERROR, null))
}
