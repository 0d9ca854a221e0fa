package com.skt.jumpvr.fragment

import com.skt.jumpvr.adapter.FriendFollowAdapter
import com.skt.jumpvr.viewmodel.FriendData
import com.skt.jumpvr.viewmodel.FriendListScreenType
import com.skt.jumpvr.viewmodel.ProfilePopupType

class FriendFollowItemListener(
    val fragment: BaseFriendFollowFragment,
) : FriendFollowAdapter.OnFriendItemListener {

    override fun onItemClick(i: Int, friend: FriendData) {
        fragment.onFriendClicked(friend.userNo, friend.nickname, i)
    }

    override fun onFollowButtonClick(i: Int, friend: FriendData) {
        // In edit mode a follow tap only fires the edit-mode event; no log is sent and the follow
        // state does not change.
        if (fragment.friendListViewModel.isEditMode()) {
            fragment.friendListViewModel.editModeEvent.setValue(null)
            return
        }

        if (fragment.getScreenType() == FriendListScreenType.PROFILE) {
            // The log source depends on the screen type and, on profile screens, on the popup
            // type.
            fragment.sendFollowLog(
                if (fragment.getPopupType() == ProfilePopupType.VERTICAL) "HOME_PROFILE_FOLLOW_POPUP"
                else "UNITY_PROFIEL_FOLLOW_POPUP",
                friend.userNo, i
            )
        } else {
            fragment.sendFollowLog("친구목록", friend.userNo, i)
        }

        // The button toggles the follow state based on the friend's current isFollowing value.
        if (friend.isFollowing) {
            fragment.getFollowViewModel().unfollow(friend, fragment.getFollowSource())
        } else {
            fragment.getFollowViewModel().follow(friend, fragment.getFollowSource())
        }
    }

}
