/*
 * Handles the donation settings confirm dialog: confirming saves the meetup settings, and
 * cancelling only closes the dialog.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

class DonationSettingDialogListener(
    private val host: MeetupRoomDonationSettingFragment
) : ConfirmDialog2.ConfirmDialogListener {

    override fun onConfirm(dialog: DialogInterface) {
        // On confirm, the dialog closes before the save starts.
        dialog.dismiss()
        host.saveMeetupSettings()
    }

    override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
