/*
 * Lets the keyboard's Done action submit the chat input by clicking the fragment's OK button.
 */
package com.skt.jumpvr.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ActionEditorListener(
    private val fragment: ChatInputDialogFragment
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for any other action leaves it to the editor's default handling.
        return if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.binding.btnOk.performClick()
            true
        } else {
            false
        }
    }
}
