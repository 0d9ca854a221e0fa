/*
 * Handles the two buttons of an invite reservation dialog. Confirm only dismisses it, while cancel
 * asks the view model to delete the invite before dismissing. Both actions return early, without
 * dismissing, when DeviceUtil reports a double click.
 */
package com.skt.jumpvr.activity

import com.skt.jumpvr.dialog.TextDialog2
import com.skt.jumpvr.util.DeviceUtil

class InviteReservationDialogCallback(
    private val dialog: TextDialog2,
    private val activity: InviteReservationActivity
) : TextDialog2.ActionListener {

    override fun onConfirm()
    {
        if (DeviceUtil.isDoubleClickDefault())
        {
            return
        }
        dialog.dismiss()
    }

    override fun onCancel()
    {
        if (DeviceUtil.isDoubleClickDefault())
        {
            return
        }
        // Deletion needs both invite data fields to be set. If either is null, the dialog still
        // closes but no request is sent.
        if (activity.inviteData.inviteUtc != null && activity.inviteData.isInvitingRandom != null)
        {


            activity.viewModel.requestDeleteInvite(
                activity.inviteUtc,
                activity.inviteData.isInvitingRandom!!
            )
        }
        dialog.dismiss()
    }
}
