/*
 * Reports a cancelled reaction post by emitting ERROR with null data, so collectors handle
 * cancellation the same as a failure.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<TalkCommonResult, Any?>>.requestPostTalkReactCancel() {
    LogUtil.logDebug(TalkViewModelTags.TAG, "requestPostTalkReact:cancel")
    emit(TalkCommonResult.ERROR to null)
}
