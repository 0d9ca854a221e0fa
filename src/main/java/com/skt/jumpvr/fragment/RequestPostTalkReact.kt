/*
 * Sends a reaction change for one talk, pairs each response's converted status with its data, and
 * hands the pair to ReactResultCollector.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemTalk
import kotlinx.coroutines.flow.map

class RequestPostTalkReact(
    private val fragment: ProfileTalkBaseFragment,
    private val talk: TalkItemTalk,
    private val react: Boolean,
    private val touch: (Boolean) -> Unit
) {
    /**
     * Without a view model, no request is sent and touch is never called.
     */
    suspend fun execute() {
        fragment.talkViewModel?.let { viewModel ->
            viewModel.requestPostTalkReact(talk.talkNo, react)
                .map { Pair(viewModel.toCommonResult(it.status), it.data) }
                .collect(ReactResultCollector(touch, react, fragment, talk))
        }
    }
}
