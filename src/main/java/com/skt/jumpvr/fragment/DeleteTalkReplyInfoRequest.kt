package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.talk.TalkListItem

class DeleteTalkReplyInfoRequest(
    private val fragment: ProfileTalkBaseFragment,
    private val reply: TalkItemReply,
    private val position: Int,
    private val item: TalkListItem
) {
    /**
     * Does nothing when the fragment has no talkViewModel. The result of deleting this reply is
     * handled by DeleteTalkReplyCollector.
     */
    suspend fun execute() {
        fragment.talkViewModel?.requestDeleteTalkReplyInfo(reply.talkReplyNo)?.collect(
            DeleteTalkReplyCollector(fragment, position, item, reply)
        )
    }
}
