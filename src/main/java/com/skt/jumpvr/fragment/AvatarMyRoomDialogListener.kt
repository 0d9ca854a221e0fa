package com.skt.jumpvr.fragment

import android.content.DialogInterface
import com.skt.jumpvr.dialog.ConfirmDialog2

/**
 * The prompt shown before leaving for the avatar studio while changes are unsaved: save stores the
 * current outfit (as the room's save button does when nothing is to be bought), cancel only closes.
 */
class AvatarMyRoomDialogListener(val fragment: AvatarMyRoomFragment) : ConfirmDialog2.ConfirmDialogListener {

    override fun onConfirm(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
        fragment.costumeFragment?.processItemSave(false)
    }

    override fun onCancel(dialogInterface: DialogInterface) {
        dialogInterface.dismiss()
    }
}
