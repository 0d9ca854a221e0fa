/*
 * Copies the watched field's text into the fragment's viewModel.title on every change, keeping the
 * title in step with each keystroke; the before and after callbacks do nothing.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher

class ShortFormTextWatcher(val fragment: ShortFormPostWriteFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.title.value = s.toString()
    }
}
