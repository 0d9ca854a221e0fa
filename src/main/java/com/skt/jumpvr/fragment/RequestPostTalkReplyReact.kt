/*
 * Sends a reaction change for one reply, pairs each converted status with the response data, and
 * hands the pair to ReplyReactResultCollector together with the list position and item.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.talk.TalkListItem
import kotlinx.coroutines.flow.map

class RequestPostTalkReplyReact(
    private val fragment: ProfileTalkBaseFragment,
    private val reply: TalkItemReply,
    private val react: Boolean,
    private val touch: (Boolean) -> Unit,
    private val position: Int,
    private val item: TalkListItem
) {
    /**
     * When the fragment has no view model, no request is sent and the collector is never created.
     */
    suspend fun execute() {
        fragment.talkViewModel?.let { viewModel ->
            viewModel.requestPostTalkReplyReact(reply.talkReplyNo, react)
                .map { Pair(viewModel.toCommonResult(it.status), it.data) }
                .collect(ReplyReactResultCollector(touch, react, fragment, reply, position, item))
        }
    }
}
