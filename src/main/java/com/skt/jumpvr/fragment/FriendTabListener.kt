/*
 * Switches a friend list between its follower and following views when a tab is picked, by writing
 * the matching FollowType into the fragment's view model. It also sends an analytics tap event
 * whose name depends on callPageMySpace, which picks the my-space name or the profile name.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.util.AnalyticsTracker
import com.skt.jumpvr.viewmodel.FollowType

class FriendTabListener(private val friendListFragment: MySpaceFriendListFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab does nothing.
        tab?.run {
            // Only positions 0 (followers) and 1 (following) are handled. Other positions are
            // ignored, and unselect and reselect do nothing.
            when (position) {
                0 -> {
                    friendListFragment.friendListViewModel.followType.value = FollowType.FOLLOWER
                    if(friendListFragment.callPageMySpace){
                        AnalyticsTracker.getInstance(friendListFragment.requireContext())
                            .trackEvent("TAP_SPACE_INFO_FRIEND_FOLLOWER", null)
                    }else{
                        AnalyticsTracker.getInstance(friendListFragment.requireContext())
                            .trackEvent("TAP_PROFILE_FRIEND_FOLLOWER", null)
                    }
                }
                1 -> {
                    friendListFragment.friendListViewModel.followType.value = FollowType.FOLLOWING
                    if(friendListFragment.callPageMySpace){
                        AnalyticsTracker.getInstance(friendListFragment.requireContext())
                            .trackEvent("TAP_SPACE_INFO_FRIEND_FOLLOWING", null)
                    }else{
                        AnalyticsTracker.getInstance(friendListFragment.requireContext())
                            .trackEvent("TAP_PROFILE_FRIEND_FOLLOWING", null)
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }
}
