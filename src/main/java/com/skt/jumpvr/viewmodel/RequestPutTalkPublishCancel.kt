/*
 * Maps a cancelled publish request to a false result with no payload, after logging the
 * cancellation.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Pair<Boolean, Any?>>.requestPutTalkPublishCancel(e : Throwable) {
    LogUtil.logDebug(TalkViewModelTags.TAG,"requestPutTalkPublish:cancel")
    emit(Pair(false, null))
}
