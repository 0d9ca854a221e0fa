/*
 * Makes the keyboard's Done action click the dialog's OK button and consumes it, while other
 * editor actions are left unhandled.
 */
package com.skt.jumpvr.fragment

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class InputDialogEditorListener(val fragment: InputDialogFragment) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.binding.okButton.performClick()
            return true
        }
        return false
    }
}
