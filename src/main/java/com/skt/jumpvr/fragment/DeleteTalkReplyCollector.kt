/*
 * Receives the results of a reply deletion request and logs each pair of result and raw response.
 * Only a successful result shows the deletion toast and removes the reply locally.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.TalkItemReply
import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.getContext
import kotlinx.coroutines.flow.FlowCollector

class DeleteTalkReplyCollector(
    private val fragment: ProfileTalkBaseFragment,
    private val position: Int,
    private val item: TalkListItem,
    private val reply: TalkItemReply) : FlowCollector<Pair<TalkCommonResult, Any?>> {

    override suspend fun emit(value: Pair<TalkCommonResult, Any?>) {
        val result = value.first
        val response = value.second

        LogUtil.logInfo(TAG, "requestDeleteTalkReplyInfo:$result:$response")

        if (result.success) {
            ToastManager.getInstance(fragment.context.getContext()).showToastResource(R.string.text_success_delete_talk)

            // position and item.talkNo locate the parent talk in the list, and reply.talkReplyNo
            // names the reply to drop from it.
            fragment.deleteLocalReplyInfo(position, item.talkNo, reply.talkReplyNo)
        }
    }
}
