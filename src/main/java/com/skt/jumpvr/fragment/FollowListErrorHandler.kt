/*
 * Logs a failed follow-list request, clears the loading and invite flags, and redraws adapter row
 * 0 so it shows them.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil

internal fun handleFollowListError(fragment: MySpaceInviteFragment, e: Throwable) {
    LogUtil.logError(MySpaceInviteFragment.TAG, "requestFollowList error[$e]")
    fragment.viewModel.run {
        isFollowListLoading = false
        isInviteEnabled = false
    }

    fragment.followAdapter?.notifyItemChanged(0)
}
