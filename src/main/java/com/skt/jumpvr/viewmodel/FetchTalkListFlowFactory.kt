/*
 * Builds a cold Flow for a talk-list response that runs a new FetchTalkListFlow each time it is
 * collected, sharing this factory's model and progressData.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.response.ResponseGetTalkList
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.ProgressData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FetchTalkListFlowFactory(
    private val model: TalkViewModel,
    private val progressData: ProgressData
) {
    operator fun invoke(
        response: RetrofitResponse<ResponseGetTalkList>,
        respErrHandler: (response: RetrofitResponse<*>) -> Unit
    ): Flow<Unit> = flow {
        // The work runs per collection, so collecting the same Flow twice applies the response to
        // the model twice.
        FetchTalkListFlow(
            response,
            model,
            progressData,
            respErrHandler
        )(this)
    }
}
