/*
 * Routes the soft keyboard's Done action to the chat input's send button, so pressing Done sends
 * the message just as tapping send would.
 */
package com.skt.jumpvr.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.databinding.AbstractChatInputBinding

class ImeDoneListener(val host: MeetupRoomChatInputDialogFragment) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, actionId: Int, keyEvent: KeyEvent?): Boolean {
        var consumed = false

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val binding: AbstractChatInputBinding = host.binding
            consumed = true
            binding.sendButton.performClick()
        }
        // Other actions return false, so the editor's default handling still runs.
        return consumed
    }
}
