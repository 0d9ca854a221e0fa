package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemTalk

/**
 * Does nothing when the fragment has no view model.
 */
class DeleteTalkInfoRequest(private val fragment: ProfileTalkBaseFragment, private val talk: TalkItemTalk) {

    suspend fun run() {
        fragment.talkViewModel?.requestDeleteTalkInfo(talk.talkNo)?.collect(DeleteTalkCollector(fragment, talk))
    }
}
