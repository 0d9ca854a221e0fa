/*
 * Handles the outcome of a talk reaction request, where each emitted pair holds a TalkCommonResult
 * and its raw data. A successful result is only logged. On failure, the touch callback gets the
 * opposite of the requested reaction. When the talk no longer exists, a toast is also shown and
 * the talk is removed from the view model's local data.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.R
import com.skt.jumpvr.model.dataset.TalkItemTalk
import com.skt.jumpvr.model.talk.TalkCommonResult
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.ToastManager
import com.skt.jumpvr.util.getContext
import kotlinx.coroutines.flow.FlowCollector

class ReactResultCollector(
    private val touch: (Boolean) -> Unit,
    private val react: Boolean,
    private val fragment: ProfileTalkBaseFragment,
    private val talk: TalkItemTalk
) : FlowCollector<Pair<TalkCommonResult, Any?>> {
    override suspend fun emit(value: Pair<TalkCommonResult, Any?>) {
        val result = value.first
        val data = value.second
        LogUtil.logInfo(TAG, "requestPostTalkReact:$result:$data")
        if (!result.success) {
            // Inverting the requested value hands the callback the state from before the request,
            // for example a failed react of true calls touch(false).
            val inv_react = !react
            touch.invoke(inv_react)
            if (result == TalkCommonResult.TALK_NOT_FOUND) {
                ToastManager.getInstance(fragment.context.getContext())
                    .showToastResource(R.string.toast_talk_not_found)
                if (fragment.isLoginUser()) {
                    val cursor = fragment.getTalkNoCursor()
                    val talk_no = talk.talkNo
                }
                if (fragment.getTalkType() == 2) {
                    fragment.isLoginUser()
                }
                // This runs only for TALK_NOT_FOUND and after the toast, and it is skipped when
                // the fragment has no view model.
                fragment.talkViewModel?.deleteLocalTalkInfo(talk.talkNo)
            }
        }
    }
}
