/*
 * Clears the chat input fragment's shownDialog field whenever the dialog it listens to is
 * dismissed.
 */
package com.skt.jumpvr.fragment

import android.content.DialogInterface

class DialogDismissListener(val fragment: MeetupRoomChatInputDialogFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        fragment.shownDialog = null
    }
}
