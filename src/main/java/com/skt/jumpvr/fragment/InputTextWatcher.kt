/*
 * After each edit, shows the owner's clear button only when the text is non-blank and differs from
 * the owner's stored inputText. The before-change and on-change hooks do nothing.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import com.skt.jumpvr.util.LogUtil

internal class InputTextWatcher(private val owner: ChatInputDialogFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // For example, with inputText "hi" and the field holding "hi", state is false. Null or
        // whitespace-only text also hides the button.
        val state = s != null && !s.isBlank() && owner.inputText != s.toString()
        LogUtil.logDebug(ChatInputDialogFragment.TAG,
            "afterTextChanged : length = $length, state = $state")
        owner.setClearButtonVisible(state)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
