package com.skt.jumpvr.fragment

import com.skt.jumpvr.fragment.MotionFragment.Companion.TAG
import com.skt.jumpvr.util.LogUtil

/**
 * Refreshes every visible item row only when position is 1; null or other values do nothing.
 */
class RefreshOnPositionAction(private val position : Int?, private val fragment: MotionFragment) {
    fun run() {
        position?.run {
            if (position == 1) {
                LogUtil.logDebug(TAG, "avatarMyRoomViewModel.refreshOn : MOTION")
                fragment.itemListAdapter.notifyItemRangeChanged(0, fragment.itemListAdapter.itemCount)
            }
        }
    }
}
