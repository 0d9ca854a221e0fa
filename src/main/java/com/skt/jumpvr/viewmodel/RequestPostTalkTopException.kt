/*
 * Maps any exception from the post-top request to a debug log line and a single ERROR pair
 * carrying null data.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.requestPostTalkTopException(e: Throwable) {

    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkTop:ex")

    emit(Pair(TalkCommonResult.ERROR, null))
}
