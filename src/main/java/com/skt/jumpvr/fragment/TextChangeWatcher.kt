/*
 * Enables the comment reply input only when the text changes to something sendable.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(
    private val dialog: CommentReplyInputDialog
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The input is enabled only for non-blank text that differs from dialog.inputText; for
        // example, unchanged or all-space text keeps it disabled.
        val isEnabled = !s.isNullOrBlank() && dialog.inputText != s.toString()
        dialog.binding.setInputEnabled(isEnabled)
    }
    override fun afterTextChanged(s: Editable?) {}
}
