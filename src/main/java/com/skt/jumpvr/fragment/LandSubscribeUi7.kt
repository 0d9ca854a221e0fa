/*
 * Applies a topic meetup state to the fragment's landscape topic block once its view exists: it
 * scrolls to the top, sets the name and submits the list, then, when loading is done, toggles
 * visibility and ends any swipe refresh.
 */
package com.skt.jumpvr.fragment

import android.view.View
import com.skt.jumpvr.model.home.TopicMeetupUiState

class LandSubscribeUi7(private val fragment: LandFragment) : Function1<TopicMeetupUiState, Unit> {
    override fun invoke(state: TopicMeetupUiState) {
        if (fragment.viewCreated) {
            val binding = fragment.binding!!

            binding.includeLandOne.topicItem.topicLandList.scrollToPosition(0)

            binding.includeLandOne.topicItem.setTopicName(state.topic)

            fragment.formeAdapter?.submitList(state.list)

            if (state.state.isDone) {

                // A one-item list stays GONE even when not empty; two or more items show it.
                binding.includeLandOne.topicItem.root.visibility = if (state.state.isEmpty || state.list.size < 2) View.GONE else View.VISIBLE

                if (binding.swipeLayout.isRefreshing) {
                    fragment.headerListener.onSwipeSpaceRefreshEnd()
                }
            }
        }
    }
}
