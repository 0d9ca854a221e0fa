/*
 * Logs a failed invitation-list request and enables the reserve-time control again.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil

internal fun handleInvitationListError(fragment: MySpaceInviteFragment, e: Throwable) {
    LogUtil.logError(MySpaceInviteFragment.TAG, "requestInvitationList error[$e]")
    fragment.binding.setReserveTimeEnabled(true)
}
