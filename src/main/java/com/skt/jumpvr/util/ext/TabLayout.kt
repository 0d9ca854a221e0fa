/*
 * Helpers for adding lambda tab listeners, reading and selecting tabs by position, and spacing tab
 * views through their margins.
 */
package com.skt.jumpvr.util.ext

import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

internal fun TabLayout.addListener(
    onTabUnselected: (TabLayout.Tab) -> Unit = { },
    onTabReselected: (TabLayout.Tab) -> Unit = { },
    onTabSelected: (TabLayout.Tab) -> Unit = { }
) {
    val listener = TabSelectionListener(onTabSelected, onTabUnselected, onTabReselected)
    // Each call builds a new listener, so the check inside never prevents adding another one.
    this.addOnTabSelectedListener(listener)
}

/**
 * The result is nullable, and selectTab likewise does nothing for an index that has no tab.
 */
internal fun TabLayout.getSelectedTab() = getTabAt(selectedTabPosition)

internal fun TabLayout.selectTab(index: Int) {
    getTabAt(index)?.select()
}
/**
 * You have to call **after** adding TabItems..
 */
internal fun TabLayout.setTabMargins(margin: Int, start: Int = 0, end: Int = 0) {
    (getChildAt(0) as ViewGroup).apply {
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            val params = tab.layoutParams as LinearLayout.LayoutParams
            // The first tab gets start before it and margin after it, the last tab gets end after
            // it, and the others get margin after them, so three tabs with margin 8 and end 4 get
            // end margins 8, 8 and 4. A lone tab never receives end.
            if (i == 0) {
                params.marginStart = start
                params.marginEnd = margin
            } else if (this.childCount == i + 1) {
                params.marginEnd = end
            } else {
                params.marginEnd = margin
            }
            tab.layoutParams = params
        }
    }

    requestLayout()
}
