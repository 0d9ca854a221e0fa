package com.skt.jumpvr.fragment

import com.skt.jumpvr.repository.FollowStatusSender
import functions.ValueConsumer

class HomeSpecialFriendCallback(private val fragment: HomeFragment, private val viewId: Int) :
    ValueConsumer<Boolean>,
    FollowStatusSender {
    override fun onUserFeedUpdate(
        userIdx: List<Int>,
        followUserIdx: List<Int>,
        unfollowUserIdx: List<Int>,
    ) {
        // viewId 1 updates only the special friend list from followed ids; every other id updates
        // both follow and unfollow state.
        when (viewId) {
            1 -> with(fragment) {
                viewModel.modifyLocalSpecialFriendUiStatusViaFollow(followUserIdx)
            }
            else -> {
                with(fragment) {
                    viewModel.updateKpopFollowState(followUserIdx, unfollowUserIdx)
                }
            }
        }
    }

    override fun accept(value: Boolean) {
        // The boolean is ignored; any call resets the refresh time.
        fragment.resetRefreshTime()
    }
}
