/*
 * Handles taps on friend list rows. A long press passes the friend's index, nickname and row
 * position to the fragment's click handler. A plain tap logs a follow tap and flips that row's
 * follow state.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.adapter.FriendPagingAdapter
import com.skt.jumpvr.viewmodel.FriendItem
import com.skt.jumpvr.viewmodel.FriendListScreenType
import com.skt.jumpvr.viewmodel.ProfilePopupType

class FriendFollowItemListener(
    val fragment: BaseFriendFollowFragment,
) : FriendPagingAdapter.FriendItemListener {

    override fun onItemLongClick(i: Int, friend: FriendItem) {
        fragment.onFriendClicked(friend.userIdx, friend.userNickName, i)
    }

    override fun onItemClick(i: Int, friend: FriendItem) {
        // In edit mode a tap only fires the edit-mode event, and both the log and the follow
        // change are skipped.
        if (fragment.friendListViewModel.isEditMode) {
            fragment.friendListViewModel.editModeEvent.setValue(null)
            return
        }

        // On the profile screen the log label depends on popup orientation; every other screen
        // type uses one fixed label.
        if (fragment.friendListScreenType == FriendListScreenType.PROFILE) {
            fragment.sendFollowTapLog(
                if (fragment.profilePopupType == ProfilePopupType.VERTICAL) "HOME_PROFILE_FOLLOW_POPUP"
                else "UNITY_PROFIEL_FOLLOW_POPUP",
                friend.userIdx, i
            )
        } else {
            fragment.sendFollowTapLog("친구목록", friend.userIdx, i)
        }

        // The value passed is the inverse of the current state; for example, a row that is already
        // followed is passed false.
        if (friend.isFollowing) {
            fragment.updateFollowItem(i, false, friend.userIdx)
        } else {
            fragment.updateFollowItem(i, true, friend.userIdx)
        }
    }

}
