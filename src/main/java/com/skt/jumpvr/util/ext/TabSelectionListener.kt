package com.skt.jumpvr.util.ext

import com.google.android.material.tabs.TabLayout

/**
 * Forwards each TabLayout event to its callback; parameter order differs from addListener.
 */
internal class TabSelectionListener(
    private val selectedCallback: (TabLayout.Tab) -> Unit,
    private val unselectedCallback: (TabLayout.Tab) -> Unit,
    private val reselectedCallback: (TabLayout.Tab) -> Unit
) : TabLayout.d_2 {

    // Tab selected
    override fun b(tab: TabLayout.Tab) {
        tab.also(selectedCallback)
    }

    // Tab unselected
    override fun c(tab: TabLayout.Tab) {
        tab.also(unselectedCallback)
    }

    // Tab reselected
    override fun a(tab: TabLayout.Tab) {
        tab.also(reselectedCallback)
    }
}
