/*
 * Builds a cold flow that turns a publish response into one success flag paired with its payload.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.LogUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun requestPutTalkPublishFlow(
    response: RetrofitResponse<Any>,
    respErrHandler: (RetrofitResponse<*>) -> Unit
): Flow<Pair<Boolean, Any?>> {
    return flow {
        // Only status 200 counts as success; any other code, such as 404, goes to respErrHandler
        // before false with null is emitted.
        if (response.status == 200) {
            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkPublish:success")
            emit(Pair(true, response.data))
        } else {
            LogUtil.logDebug(TalkViewModelTags.TAG, "requestPutTalkPublish:error")
            respErrHandler(response)
            emit(Pair(false, null))
        }
    }
}
