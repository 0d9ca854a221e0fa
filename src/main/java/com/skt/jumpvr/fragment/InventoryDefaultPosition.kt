/*
 * Moves the inventory side to its starting menu: it loads items for the menu at the focus index,
 * stores that menu's number under the MY tab, then selects the matching tab.
 */
package com.skt.jumpvr.fragment

import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.util.ext.selectTab
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

suspend fun MySpaceDecoSheetFragment.inventoryDefaultPosition(
    inventoryMenuList: List<MenuListResponse.Menu>,
    inventoryFocusIndex: Int,
    fragment: MySpaceDecoSheetFragment,
    layout: TabLayout
) {
    // inventoryFocusIndex must lie within inventoryMenuList, or this lookup throws
    // IndexOutOfBoundsException.
    inventoryMenuList[inventoryFocusIndex].let { menu ->
        fragment.updateInventoryItem(menu)
        fragment.viewModel.updateItemMenuNo(MySpaceDecoViewModel.TabMenu.MY, menu.itemMenuNo)
        layout.selectTab(inventoryFocusIndex)
    }
}
