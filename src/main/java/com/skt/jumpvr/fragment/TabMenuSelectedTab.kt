/*
 * Switches the sheet's main tab on selection. It passes true to selectMainTab for the tab at
 * position 0 and false for any other position.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import com.google.android.material.tabs.TabLayout

class TabMenuSelectedTab(private val fragment: MySpaceDecoSheetFragment) :
    (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        LogUtil.logDebug("MySpaceDecoSheetFragment", "TabMenu Select Position : ${tab.position}")

        this.fragment.selectMainTab(tab.position == 0)
    }
}
