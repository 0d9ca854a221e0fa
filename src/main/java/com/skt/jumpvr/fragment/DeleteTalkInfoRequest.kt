package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.viewmodel.requestDeleteTalkInfoFlow
import kotlinx.coroutines.flow.flatMapConcat

/**
 * Does nothing when the fragment has no view model.
 */
class DeleteTalkInfoRequest(private val fragment: ProfileTalkBaseFragment, private val talk: TalkItemTalk) {

    suspend fun run() {
        fragment.talkViewModel?.let { vm ->
            // The view model's flow has already handed a failed response to its handler.
            vm.requestDeleteTalkInfo(talk.talkNo).flatMapConcat { vm.requestDeleteTalkInfoFlow(it) {} }
        }?.collect(DeleteTalkCollector(fragment, talk))
    }
}
