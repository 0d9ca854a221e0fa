package com.skt.jumpvr.fragment

import com.skt.jumpvr.adapter.FriendPagingAdapter
import com.skt.jumpvr.viewmodel.FriendItem

/**
 * Follow/unfollow taps of a FriendPagingAdapter row: a row tap toggles the row's follow state
 * (unfollow when following, else follow), with the row position as order index.
 */
interface OnFollowItemClickListener : FriendPagingAdapter.FriendItemListener {
    fun onFollow(index: Int, followUserIdx: Int, orderIdx: Int, clickPath: String)

    fun onUnfollow(index: Int, followUserIdx: Int, orderIdx: Int, clickPath: String)

    override fun onItemClick(position: Int, item: FriendItem) {
        // The friend list's click path, as FriendFollowItemListener logs follow taps there.
        if (item.isFollowing) {
            onUnfollow(position, item.userIdx, position, "친구목록")
        } else {
            onFollow(position, item.userIdx, position, "친구목록")
        }
    }

    /** A long press has no follow action. */
    override fun onItemLongClick(position: Int, item: FriendItem) {
    }
}
