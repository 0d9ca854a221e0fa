/*
 * Maps any exception from the reply-react request to a debug log line and a single ERROR pair
 * carrying null data.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.requestPostTalkReplyReactException(e: Throwable) {

    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyReact:ex")

    emit(Pair(TalkCommonResult.ERROR, null))
}
