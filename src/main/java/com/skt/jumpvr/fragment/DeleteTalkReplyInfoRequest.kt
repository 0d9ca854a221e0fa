/*
 * Deletes one reply through the talk view model and passes each resulting value to a
 * DeleteTalkReplyCollector, which gets the fragment, list position, talk item and reply.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.viewmodel.deleteTalkReplyInfoFlow
import kotlinx.coroutines.flow.flatMapConcat

class DeleteTalkReplyInfoRequest(
    private val fragment: ProfileTalkBaseFragment,
    private val reply: TalkItemReply,
    private val position: Int,
    private val item: TalkListItem
) {
    suspend fun execute() {
        // With no view model, let yields null and the safe call skips collect, so no delete
        // request is made; flatMapConcat runs each inner flow fully, in order.
        fragment.talkViewModel?.let { vm ->
            // The view model's flow has already handed a failed response to its handler.
            vm.requestDeleteTalkReplyInfo(reply.talkReplyNo).flatMapConcat { vm.deleteTalkReplyInfoFlow(it) {} }
        }?.collect(
            DeleteTalkReplyCollector(fragment, position, item, reply)
        )
    }
}
