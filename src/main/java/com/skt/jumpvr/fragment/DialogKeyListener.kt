/*
 * Sends a hardware Enter key-down to the chat input's send button as a click and consumes it,
 * while key-up and other keys return false and pass through.
 */
package com.skt.jumpvr.fragment

import android.view.KeyEvent
import android.view.View
import app.databinding.AbstractChatInputBinding

class DialogKeyListener(val fragment: MeetupRoomChatInputDialogFragment) :
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            val binding: AbstractChatInputBinding? = fragment.binding
            // binding must be non-null by the time a key arrives, or the !! throws.
            binding!!.sendButton.performClick()
            return true
        }
        return false
    }
}
