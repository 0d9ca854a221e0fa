/*
 * Logs a successful follow-list response and passes its paging data to the follow adapter.
 * submitData suspends, so callers need a coroutine.
 */
package com.skt.jumpvr.fragment

import androidx.paging.PagingData
import com.skt.jumpvr.model.myspace.invite.MySpaceInviteFollowItem
import com.skt.jumpvr.util.LogUtil

internal suspend fun handleFollowListSuccess(fragment: MySpaceInviteFragment, value: PagingData<MySpaceInviteFollowItem>) {
    LogUtil.logError(MySpaceInviteFragment.TAG, "requestFollowList success[$value]")
    fragment.followAdapter?.submitData(value)
}
