/*
 * Only logs each new reserve resolve time, formatted through TimeUtil.formatDateSafe. It changes
 * no state.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import com.skt.jumpvr.util.TimeUtil

internal class ReserveResolveTimeObserver(private val fragment: MySpaceInviteFragment) : (Long) -> Unit {
    override fun invoke(value: Long) {
        LogUtil.logDebug(
            MySpaceInviteFragment.TAG,
            "observe reserveResolveTime[" + TimeUtil.formatDateSafe(fragment.requireContext(), value) + ']'
        )
    }
}
