/*
 * Handles selection of an inventory menu tab: it highlights the tab icon and logs the position.
 * When the tab's tag is a Menu, it also stores that menu number under the MY tab and reloads the
 * inventory items.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

class InitMenuInventorySelectedTab(private val fragment: MySpaceDecoSheetFragment) :
    (TabLayout.Tab) -> Unit {
    override fun invoke(tab: TabLayout.Tab) {
        this.fragment.applyTabIcon(tab, true)
        LogUtil.logDebug("MySpaceDecoSheetFragment", "Inventory Select Position : ${tab.position}")

        (tab.tag as? MenuListResponse.Menu)?.let { menu ->
            this.fragment.viewModel.updateItemMenuNo(
                MySpaceDecoViewModel.TabMenu.MY,
                menu.itemMenuNo
            )
            // Passes false here, while inventoryDefaultPosition calls updateInventoryItem with the
            // menu alone.
            this.fragment.updateInventoryItem(menu, false)
        }
    }
}
