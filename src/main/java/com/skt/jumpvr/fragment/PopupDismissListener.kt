/*
 * Popup dismiss handler with two modes: type 0 clears the info edit fragment's pending flag, and
 * any other type deselects the view passed as owner.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.widget.PopupWindow

class PopupDismissListener(val owner: Any, val observerType: Int) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (observerType) {
            0 -> {
                val fragment = owner as MySpaceInfoEditFragment
                fragment.clearPendingFlag(fragment)
            }

            else -> {
                val sortView = owner as View
                sortView.setSelected(false)
            }
        }
    }
}
