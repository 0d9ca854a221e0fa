/*
 * Handles the result of setting or unsetting a talk as top. On success, it reloads the first page
 * of the talk list and shows a toast that matches isTop. When the talk no longer exists, it shows
 * a not-found toast, and any other failure is only logged.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.getContext
import kotlinx.coroutines.flow.FlowCollector

class TopResultCollector(
    private val fragment: ProfileTalkBaseFragment,
    private val isTop: Boolean,
    private val talk: TalkItemTalk
) : FlowCollector<Pair<TalkCommonResult, Any?>> {
    override suspend fun emit(value: Pair<TalkCommonResult, Any?>) {
        val result = value.first
        val data = value.second
        LogUtil.logInfo(TAG, "requestPostTalkTop:$result:$data")
        if (result.success) {
            // The list is reloaded before the toast, and the reload does not depend on whether a
            // context is still attached.
            fragment.fetchFirstTalkList(true)
            if (fragment.context != null) {
                // For example, isTop true shows the set message and false shows the unset one.
                ToastManager.getInstance(fragment.context.getContext()).showToastResource(if (isTop) R.string.toast_talk_top_set else R.string.toast_talk_top_unset)
            }
        } else if (result == TalkCommonResult.TALK_NOT_FOUND) {
            // Unlike the success branch, this branch does not check context for null first.
            ToastManager.getInstance(fragment.context.getContext())
                .showToastResource(R.string.toast_talk_not_found)
        }
    }
}
