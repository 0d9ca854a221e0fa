/*
 * Listens to a two-button text dialog shown from the feed screen. Confirm only closes the dialog.
 * Cancel also leaves the user's space through the IfhomeFragment found two parent levels up.
 */
package com.skt.jumpvr.fragment

import androidx.fragment.app.Fragment
import com.skt.jumpvr.dialog.TextDialog2

class MySpaceFeedDialogCallback(
    private val dialog: TextDialog2, private val fragment: MySpaceFeedFragment
) : TextDialog2.ActionListener {
    override fun onConfirm() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()

        // The as? cast gives null when either parent is missing or the grandparent is not an
        // IfhomeFragment; then the dialog only closes.
        val ifhomeFragment = fragment.parentFragment?.parentFragment as? IfhomeFragment

        ifhomeFragment?.run {
            refreshSocialMenuIfOpen()
            mainViewModel.pendingIndex = 14
            sendExitMySpace()
        }
    }
}
