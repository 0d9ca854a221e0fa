/*
 * Clears an inventory tab's highlighted icon when it loses selection by calling applyTabIcon with
 * false.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.tabs.TabLayout

class InitMenuInventoryUnselectedTab(private val fragment: MySpaceDecoSheetFragment) :
    (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        this.fragment.applyTabIcon(tab, false)
    }
}
