/*
 * Holds the fixed parameters of one reply request and wraps each reply response in a cold Flow
 * that runs FetchTalkReplyListFlow whenever it is collected.
 */
package com.skt.jumpvr.viewmodel

import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.network.RetrofitResponse
import com.skt.jumpvr.util.ProgressData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FetchTalkReplyListFlowFactory(
    private val lastTalkReplyNo: Long?,
    private val model: TalkViewModel,
    private val size: Int,
    private val forcePublish: Boolean,
    private val talkNo: Long,
    private val progressData: ProgressData
) {
    operator fun invoke(
        response: RetrofitResponse<TalkItemTalk>,
        respErrHandler: (response: RetrofitResponse<*>) -> Unit
    ): Flow<Unit> = flow {
        // Every response given to this factory is applied with the same lastTalkReplyNo, size,
        // forcePublish and talkNo fixed at construction.
        FetchTalkReplyListFlow(
            response,
            lastTalkReplyNo,
            model,
            size,
            forcePublish,
            talkNo,
            progressData,
            respErrHandler
        )(this)
    }
}
