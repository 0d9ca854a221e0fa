/*
 * Enables the reserve-time control only when the new invitation list is empty and the invitation
 * adapter holds no rows. It disables the control otherwise, and does nothing when there is no
 * adapter.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.model.dataset.AlarmMember
import com.skt.jumpvr.util.LogUtil

internal class InvitationListObserver(private val fragment: MySpaceInviteFragment) :
    (List<AlarmMember.UserAlarmList>) -> Unit {
    override fun invoke(value: List<AlarmMember.UserAlarmList>) {
        if(fragment.invitationAdapter == null)
            return

        LogUtil.logDebug(MySpaceInviteFragment.TAG, "observe invitationList[" + value.size + ']')
        if (value.size == 0 && fragment.invitationAdapter!!.itemCount == 0) {
            fragment.binding.setReserveTimeEnabled(true)
        } else {
            fragment.binding.setReserveTimeEnabled(false)
        }
    }
}
