/*
 * Watches the meetup chat input and enables sending only while the text has a non-whitespace
 * character; the other two callbacks do nothing.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import com.skt.jumpvr.util.LogUtil

class MeetupRoomInputTextWatcher(val fragment: MeetupRoomChatInputDialogFragment) : TextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        LogUtil.logDebug(MeetupRoomChatInputDialogFragment.TAG, "onTextChanged : length = " + (charSequence?.length ?: 0))
        // For example, "  " is blank so send stays disabled, while " hi" enables it.
        fragment.binding.setSendEnabled(charSequence != null && charSequence.isNotBlank())
    }

    override fun afterTextChanged(editable: Editable?) {}
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
}
