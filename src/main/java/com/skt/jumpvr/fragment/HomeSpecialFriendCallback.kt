/*
 * Sends follow-status results and a refresh signal back to a HomeFragment, with the view id
 * choosing the handler. Id 1 passes only the followed ids to the special-friend UI. Any other id
 * passes both the followed and unfollowed ids to updateKpopFollowState.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.repository.FollowStatusSender
import androidx.core.util.Consumer as ValueConsumer
import com.skt.jumpvr.repository.FriendFollowStatus

class HomeSpecialFriendCallback(private val fragment: HomeFragment, private val viewId: Int) :
    ValueConsumer<Boolean>,
    FollowStatusSender {
    override fun send(
        userIdx: List<FriendFollowStatus>,
        followUserIdx: List<Int>,
        unfollowUserIdx: List<Int>,
    ) {
        when (viewId) {
            1 -> with(fragment) {
                // Nothing happens while homeViewModel is null, and the userIdx list is not read in
                // either branch.
                homeViewModel?.modifyLocalSpecialFriendUiStatusViaFollow(followUserIdx)
            }
            else -> {
                with(fragment) {
                    homeViewModel?.updateKpopFollowState(followUserIdx, unfollowUserIdx)
                }
            }
        }
    }

    /**
     * The Boolean is ignored; every call resets the refresh time.
     */
    override fun accept(value: Boolean) {
        fragment.resetRefreshTime()
    }
}
