/*
 * Clears a store tab's highlighted icon when it loses selection by passing false to applyTabIcon.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.tabs.TabLayout

class InitMenuUnselectedTab(private val fragment: MySpaceDecoSheetFragment) :
    (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        this.fragment.applyTabIcon(tab, false)
    }
}
