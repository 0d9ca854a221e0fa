package com.skt.jumpvr.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

/** Accessibility helpers of the app's screens. */
object JumpVRAccessibilityUtil {

    /** Moves the accessibility focus to [view] while an accessibility service (screen reader) is on. */
    @JvmStatic
    fun focusOn(context: Context, view: View) {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (manager.isEnabled) {
            view.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        }
    }
}
