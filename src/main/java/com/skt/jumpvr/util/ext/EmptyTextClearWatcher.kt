/*
 * A TextWatcher that clears the text when it holds only whitespace.
 */
package com.skt.jumpvr.util.ext

import android.text.Editable
import android.text.TextWatcher

class EmptyTextClearWatcher: TextWatcher {
    override fun beforeTextChanged(
        p0: CharSequence,
        p1: Int,
        p2: Int,
        p3: Int,
    ) {

    }

    override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        editable.apply {
            // For example, "  " trims to empty and is cleared, while " a " is kept.
            if (trim().isEmpty()) {
                replace(0, length, "")
            }
        }
    }
}
