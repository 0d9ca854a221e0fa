/*
 * Turns a cancellation of the reply-react request into a debug log line and one ERROR pair with
 * null data, whatever the throwable.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

// cancel
internal suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.requestPostTalkReplyReactCancel(e: Throwable) {

    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReplyReact:cancel")

    emit(Pair(TalkCommonResult.ERROR, null))
}
