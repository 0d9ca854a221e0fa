/*
 * Selects the MY tab in the fragment's deco header tab layout, using the tab position stored in
 * the TabMenu enum's value.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.ext.selectTab
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

internal class InventoryTabSwitcher(val fragment: MySpaceDecoSheetFragment) : () -> Unit {

    override fun invoke() {
        val decoHeaderTabLayout = fragment.binding.decoHeaderTabs
        decoHeaderTabLayout.selectTab(MySpaceDecoViewModel.TabMenu.MY.value)
    }
}
