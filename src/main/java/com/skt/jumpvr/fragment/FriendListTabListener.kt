/*
 * Maps a tab selection in the friend list to the view model's follow type: position 0 sets
 * FOLLOWER and position 1 sets FOLLOWING, and each also sends its own tap analytics event. Other
 * positions, a null tab, unselection and reselection do nothing, so tapping the current tab again
 * neither changes the type nor logs anything.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.FollowType

class FriendListTabListener(val fragment: ProfileFriendListFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab != null) {
            val position = tab.position
            if (position == 0) {
                // tab select event -> follower
                fragment.friendListViewModel.followType.value = FollowType.FOLLOWER
                AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_PROFILE_FRIEND_FOLLOWER", null)
            } else if (position == 1) {
                // tab select event -> following
                fragment.friendListViewModel.followType.value = FollowType.FOLLOWING
                AnalyticsTracker.getInstance(fragment.requireContext()).trackEvent("TAP_PROFILE_FRIEND_FOLLOWING", null)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
