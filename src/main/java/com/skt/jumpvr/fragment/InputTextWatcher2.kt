/*
 * Updates the binding's enabled flag of the input dialog as the text changes; only onTextChanged
 * does any work.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher
import com.skt.jumpvr.util.LogUtil

class InputTextWatcher2(private val fragment: InputDialogFragment) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = s?.length ?: 0
        LogUtil.logDebug("InputDialogFragment", "onTextChanged : length = $length")

        // The flag is on only for non-blank text that differs from the fragment's inputText, so
        // whitespace-only or unchanged text keeps it off.
        fragment.binding.setEnabledFlag(
            s != null && !s.isBlank() && fragment.inputText != s.toString())
    }

    override fun afterTextChanged(s: Editable?) {
    }

}
