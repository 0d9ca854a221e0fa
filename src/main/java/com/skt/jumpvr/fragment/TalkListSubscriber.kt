/*
 * Receives a new talk list and an optional after-submit runnable, then hands the list to the
 * fragment's adapter. When the fragment's first talk or reply number is above zero, the list is
 * narrowed on a copy and its separators are recomputed. The runnable is taken out of its capture
 * and runs once the adapter commits the list. On the first page, it also decides whether to scroll
 * to the top.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.talk.TalkListItem
import com.skt.jumpvr.util.Capture
import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.OnceValue

internal class TalkListSubscriber(
    val fragment: ProfileTalkBaseFragment,
) : (Pair<List<TalkListItem>, Capture<Runnable?>>) -> Unit {
    override fun invoke(info: Pair<List<TalkListItem>, Capture<Runnable?>>) {
        val runnableToRunAfterSubmitted = info.second
        val runnable = runnableToRunAfterSubmitted.value
        // Both numbers above zero pick the combined filter; for example, talk 5 and reply 9 keep
        // only talk 5's non-reply items and reply 9. A number of zero or below is ignored.
        val filterPredicate = when {
            ((fragment.firstTalkNo > 0L) && (fragment.firstTalkReplyNo > 0L)) ->
                TalkFilterBoth(
                    fragment.firstTalkNo,
                    fragment.firstTalkReplyNo
                )
            (fragment.firstTalkNo > 0L) ->
                TalkFilterTalkNo(
                    fragment.firstTalkNo
                )
            (fragment.firstTalkReplyNo > 0L) ->
                TalkFilterReplyNo(
                    fragment.firstTalkReplyNo
                )
            else -> null
        }
        val items = (if (filterPredicate != null) {
            info.first.toMutableList().apply {
                removeAll { item -> filterPredicate(item) }
                fragment.talkViewModel?.updateSeparators(this)
            }
        } else {
            info.first
        })
        // Clearing the capture keeps this runnable from being picked up from it again.
        runnableToRunAfterSubmitted.value = null
        if (fragment.talkViewModel?.listNetworkState?.isFirstPage == true) {
            // Scrolls to the top right away unless a highlight is pending or a logged-in user has
            // a talk cursor above zero.
            if (!(fragment.hasPendingHighlight ||
                (fragment.isLoginUser() && ((fragment.getTalkNoCursor() > 0L) || (fragment.getTalkNoCursor() > 0L))))
            ) {
                fragment.scrollToTopLiveData.value = OnceValue(true)
            }
            fragment.talkAdapter?.submitList(items) {
                // If no pending highlight was scrolled to, the list scrolls to the top after the
                // submission.
                if (!fragment.scrollToPendingHighlight()) {
                    LogUtil.logInfo(TAG, "scrollToModifyItem")
                    fragment.scrollToTopLiveData.value = OnceValue(true)
                }
                runnable?.run()
            }
        } else {
            fragment.talkAdapter?.submitList(items) {
                runIfNotNull(runnable)
            }
        }
    }

    companion object {
        private fun runIfNotNull(runnable: Runnable?) {
            runnable?.run()
        }
    }
}
