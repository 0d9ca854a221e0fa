/*
 * Copies each text change into the view model's description, then recomputes the submit state. A
 * null msg is stored as the string "null". The before and after callbacks do nothing.
 */
package com.skt.jumpvr.fragment

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher2(val fragment: PostMediaContentsWriteFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun onTextChanged(msg: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.description.setValue(msg.toString())
        fragment.viewModel.updateSubmitState()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
