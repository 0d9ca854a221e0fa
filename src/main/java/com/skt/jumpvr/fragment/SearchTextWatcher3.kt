/*
 * Shows or hides the chat input dialog's clear button as the text changes. When the owner's stored
 * inputText is empty, the button appears only for non-blank text that differs from it; otherwise
 * it stays visible.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import com.skt.jumpvr.util.LogUtil

class SearchTextWatcher3(
    val owner: ChatInputDialogFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) { }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val isNotBlank = !s.isNullOrBlank()
        // A null CharSequence is compared as the string "null".
        val changed = (owner.inputText != s.toString())
        val state = (isNotBlank && changed)
        LogUtil.logDebug(
            ChatInputDialogFragment.TAG,
            "onTextChanged : length = " + (s?.length ?: 0) + ", state = " + state
        )
        if (owner.inputText.isEmpty()) {
            owner.setClearButtonVisible(state)
        } else {
            owner.setClearButtonVisible(true)
        }
    }
}
