/*
 * Adapts the three TabLayout selection events to separate lambdas, and each event passes its tab
 * unchanged to the matching callback.
 */
package com.skt.jumpvr.util.ext

import com.google.android.material.tabs.TabLayout

internal class TabSelectionListener(
    private val selectedCallback: (TabLayout.Tab) -> Unit,
    private val unselectedCallback: (TabLayout.Tab) -> Unit,
    private val reselectedCallback: (TabLayout.Tab) -> Unit
) : TabLayout.OnTabSelectedListener {

    // Tab selected
    override fun onTabSelected(tab: TabLayout.Tab) {
        // also runs the callback with the tab, and the tab it returns is discarded.
        tab.also(selectedCallback)
    }

    // Tab unselected
    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.also(unselectedCallback)
    }

    // Tab reselected
    override fun onTabReselected(tab: TabLayout.Tab) {
        tab.also(reselectedCallback)
    }
}
