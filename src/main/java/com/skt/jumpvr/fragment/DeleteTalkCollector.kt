/*
 * Receives the results of a talk deletion request and logs each one. A success removes the talk
 * from the view model's local data and shows a toast; a failure is only logged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.getContext
import kotlinx.coroutines.flow.FlowCollector

class DeleteTalkCollector(private val fragment: ProfileTalkBaseFragment, private val talk: TalkItemTalk): FlowCollector<Pair<TalkCommonResult, Any?>> {

    override suspend fun emit(value: Pair<TalkCommonResult, Any?>) {
        val result = value.first
        val response = value.second

        LogUtil.logInfo(TAG, "requestDeleteTalkInfo:$result:$response")

        if (result.success) {

            // With no view model this call is skipped, but the toast still shows.
            fragment.talkViewModel?.deleteLocalTalkInfo(talk.talkNo)
            ToastManager.getInstance(fragment.context.getContext()).showToastResource(R.string.text_success_delete_talk)
        }
    }
}
