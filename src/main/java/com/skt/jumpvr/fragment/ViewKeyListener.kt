/*
 * A key listener shared by two fragments and chosen by type: type 0 submits the chat input on
 * Enter, and any other type treats Back as the short-form preview's cancel button. Each branch
 * casts the host, so a host of the wrong class throws ClassCastException.
 */
package com.skt.jumpvr.fragment

import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment

class ViewKeyListener(
    private val host: Fragment,
    private val type: Int
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when (type) {
            0 -> {
                val fragment = host as ChatInputDialogFragment
                // Only key down counts, so one Enter press clicks OK once rather than on both down
                // and up.
                val result = event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER

                if (result) {
                    fragment.binding.btnOk.performClick()
                    return true
                } else {
                    return false
                }
            }

            else -> {
                val fragment = host as ShortFormEditPreviewFragment
                // Back acts on key up, and returning true consumes it so the default back handling
                // does not run as well.
                val result = keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
                if (result) {
                    fragment.binding.cancelButton.callOnClick()
                    return true
                } else {
                    return false
                }
            }
        }
    }
}
