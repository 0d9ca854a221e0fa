/*
 * Exposes requestPutTalkPublishFlow as a stateless singleton function object, so it can be passed
 * wherever the publish response mapper type is expected.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.network.RetrofitResponse
import kotlinx.coroutines.flow.Flow

internal object RequestPutTalkPublishLambda : (RetrofitResponse<Any>, (RetrofitResponse<*>) -> Unit) -> Flow<Pair<Boolean, Any?>> {
    override fun invoke(
        response: RetrofitResponse<Any>,
        respErrHandler: (RetrofitResponse<*>) -> Unit
    ): Flow<Pair<Boolean, Any?>> = requestPutTalkPublishFlow(response, respErrHandler)
}
