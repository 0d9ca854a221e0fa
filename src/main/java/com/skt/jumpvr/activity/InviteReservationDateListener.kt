/*
 * Stores a chosen invite time on InviteReservationActivity, setting its field, its bound layout
 * value and result type 3001.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.dialog.SpaceInviteDialog

class InviteReservationDateListener(private val activity: InviteReservationActivity) :
    SpaceInviteDialog.InviteTimeListener {

    override fun onInviteTimeSelected(date: Long)
    {
        // Zero or negative times are ignored and leave the previous selection in place.
        if (date > 0)
        {
            activity.inviteUtc = date
            activity.binding.inviteDate = date
            activity.resultType = 3001
        }
    }
}
