/*
 * Maps a publish request exception to the same false, null result that cancellation produces.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<Boolean, Any?>>.requestPutTalkPublishError(e : Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG,"requestPutTalkPublish:ex")
    emit(Pair(false, null))
}
