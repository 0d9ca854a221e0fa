/*
 * Turns a hardware Enter key-down in the input dialog into a click on its OK button; key-up and
 * other keys return false.
 */
package com.skt.jumpvr.fragment

import android.view.KeyEvent
import android.view.View

class InputDialogKeyListener(val fragment: InputDialogFragment) :
    View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            fragment.binding.okButton.performClick()
            return true
        }
        return false
    }
}
