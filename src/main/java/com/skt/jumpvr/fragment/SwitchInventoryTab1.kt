package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil

/**
 * Runs once the deco sheet's inventory has been reloaded after a purchase that must be shown in
 * the My tab: selects the inventory header tab (position 1), whose listener switches the sheet.
 */
class SwitchInventoryTab1(private val fragment: MySpaceDecoSheetFragment) : () -> Unit {
    override fun invoke() {
        LogUtil.logDebug("MySpaceDecoSheetFragment", "switchInventoryTab")
        fragment.binding.decoHeaderTabs.getTabAt(1)?.select()
    }
}
