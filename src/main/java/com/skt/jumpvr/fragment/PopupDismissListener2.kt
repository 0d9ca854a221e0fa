/*
 * When a popup is dismissed, kind 0 deselects the target view. Any other kind unchecks the
 * fragment's folder toggle and disables its back-pressed callback.
 */
package com.skt.jumpvr.fragment

import android.view.View
import android.widget.PopupWindow

class PopupDismissListener2(val target: Any,
                            val kind: Int) :
    PopupWindow.OnDismissListener {
    override fun onDismiss() {
        when (kind) {
            0 -> (target as View).run{ isSelected = false }
            else -> (target as PostMediaSelectFragment).run{
                binding.folderCheck.isChecked = false
                backPressedCallback.isEnabled = false
            }
        }
    }
}
