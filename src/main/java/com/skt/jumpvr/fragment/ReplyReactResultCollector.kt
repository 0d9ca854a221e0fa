/*
 * Handles the outcome of a reply reaction request, where each emitted pair holds a
 * TalkCommonResult and its raw data. Success is only logged. On failure, the touch callback gets
 * the opposite of the requested reaction. When the result is TALK_NOT_FOUND, a toast is shown and
 * the fragment drops the reply locally, using the list position, the talk number and the reply
 * number.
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

class ReplyReactResultCollector(
    private val touch: (Boolean) -> Unit,
    private val react: Boolean,
    private val fragment: ProfileTalkBaseFragment,
    private val reply: TalkItemReply,
    private val position: Int,
    private val item: TalkListItem
) : FlowCollector<Pair<TalkCommonResult, Any?>> {
    override suspend fun emit(value: Pair<TalkCommonResult, Any?>) {
        val result = value.first
        val data = value.second
        LogUtil.logInfo(TAG, "requestPostTalkReplyReact:$result:$data")
        if (!result.success) {
            val inv_react = !react
            // For example, a failed request to react with true calls touch(false), which hands
            // back the state from before the request.
            touch.invoke(inv_react)
            if (result == TalkCommonResult.TALK_NOT_FOUND) {
                ToastManager.getInstance(fragment.context.getContext())
                    .showToastResource(R.string.toast_talk_not_found)
                if (fragment.isLoginUser()) {
                    val cursor = fragment.getReplyNoCursor()
                    val reply_no = reply.talkReplyNo
                }
                // The talk number comes from the list item and the reply number comes from the
                // reply, while position identifies the row in the fragment's list.
                fragment.deleteLocalReplyInfo(position, item.talkNo, reply.talkReplyNo)
            }
        }
    }
}
