/*
 * Runs one of several deferred actions, chosen by kind, casting target to the type that action
 * expects. Kinds 0 to 11 each have their own branch, and any other value takes the
 * MySpaceInviteFragment branch. A target that does not match its kind throws ClassCastException
 * when the runnable runs. Most branches scroll a list back to its top; others reset a flag, reload
 * data, show the keyboard or refresh the chat's seen-event time.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.chat.MeetupRoomEventData
import com.skt.jumpvr.model.post.FeedListItem
import com.skt.jumpvr.fragment.FollowListFragment.FollowAdapter.OnFollowItemListener

/** Runs one of several deferred UI actions on [target], picked by [kind]. */
class DelayedScrollRunnable(
        val target: Any,
        val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as HomeSpaceRankPlayItemTabFragment).binding!!.rvHomeSpaceRankPlayItem.scrollToPosition(0)
            1 -> ProfileMomentFragmentSubscribeUI13.scrollToTop(target as ProfileMomentFragment)
            2 -> (target as Runnable).run()
            3 -> {
                val fragment = target as MeetupRoomFragment2
                try {
                    fragment.binding.userList.scrollToPosition(0)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val selectedKey = (target as CostumeFragment).colorGridAdapter.selectedCategoryKey
                // Scrolling to a color needs both the selected category key and the loaded color
                // codes; if either is null, nothing happens.
                if (selectedKey != null) {
                    val keys = target.colorGridAdapter.colorCodes
                    if (keys != null) CostumeFragment.scrollToColor(target, selectedKey, keys)
                }
            }
            5 -> (target as OnFollowItemListener).scrollToTop()
            6 -> (target as HomeFragment).isShareInProgress = false
            7 -> (target as LoadingFragment).setLoadingData()
            8 -> (target as MeetupRoomChatInputDialogFragment).showKeyboard()
            9 -> {
                val f: MeetupRoomFragment = target as MeetupRoomFragment
                // While the chat is visible with no pdf, notice or voting overlay, the newest
                // event's time is recorded as seen and the branch stops. In presentation mode it
                // stops without recording. In every other case control falls through to the
                // new-event check below.
                if (f.binding2.chatVisible) {
                    if (!f.binding2.pdfMode && !f.chatNoticeMode && !f.voteViewModel.isVotingInfoMode) {
                        val meetupEventData: List<MeetupRoomEventData>? = MeetupRoomEventData.getMeetupEventWithoutHeadFooter(f.mainViewModel.meetupRoomEventsLiveData.value)
                        if (meetupEventData != null && !meetupEventData.isEmpty()) {
                            f.mainViewModel.updateMaxEventTime(meetupEventData[meetupEventData.size - 1].createTime)
                        }
                        return
                    } else if (f.binding2.presentationMode) {
                        return
                    }
                }
                val meetupEventData: List<MeetupRoomEventData>? = MeetupRoomEventData.getMeetupEventWithoutHeadFooter(f.mainViewModel.meetupRoomEventsLiveData.value)
                if (meetupEventData != null && !meetupEventData.isEmpty()) {
                    // A maxEventTime of 0 means no time has been recorded yet, so the last event's
                    // time is stored and MeetupRoomTask kind 1 is posted. Otherwise the task is
                    // posted at most once, at the first newer event. For example, a recorded 100
                    // with events at 90 and 120 posts a single task.
                    val postChatTimestamp: Long = f.mainViewModel.maxEventTime
                    if (postChatTimestamp != 0L) {
                        for (d: MeetupRoomEventData in meetupEventData) {
                            if (d.createTime > postChatTimestamp) {
                                f.activity!!.runOnUiThread(MeetupRoomTask(f, 1))
                                break
                            }
                        }
                    } else {
                        f.mainViewModel.updateMaxEventTime(meetupEventData[meetupEventData.size - 1].createTime)
                        f.activity!!.runOnUiThread(MeetupRoomTask(f, 1))
                    }
                }
            }
            10 -> (target as MeetupRoomChangeObserver).fragment.chatScrollBottom(true)
            11 -> {
                (target as MySpaceFeedFragment).binding.setPickerMode(true)
                // The feed count is the first snapshot item's totalCount, or 0 when the snapshot
                // is empty. Loading stays shown while the adapter has no items.
                target.binding.setFeedCount(if (!target.pagingAdapter.snapshot().items.isEmpty()) (target.pagingAdapter.snapshot().items.first() as FeedListItem).totalCount else 0)
                target.binding.setLoading(target.pagingAdapter.itemCount == 0)
            }
            else -> (target as MySpaceInviteFragment).binding.randomTab.scrollView.scrollTo(0, 0)
        }
    }
}
