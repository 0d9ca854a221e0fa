/*
 * Dismisses the attendance dialog when the back key is released, and returns true for every key
 * event so each one counts as consumed.
 */
package com.skt.jumpvr.dialog

import android.content.DialogInterface
import android.view.KeyEvent

class AttendanceDialogKeyListener(private val dialog: AttendanceDialog) :
    DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            this.dialog.dismiss()
        }
        return true
    }
}
