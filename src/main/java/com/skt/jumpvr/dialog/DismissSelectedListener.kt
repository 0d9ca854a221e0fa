/*
 * Clears the given view's selected state when a popup window closes.
 */
package com.skt.jumpvr.dialog

import android.view.View
import android.widget.PopupWindow

class DismissSelectedListener(private val view: View) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        view.setSelected(false)
    }
}
