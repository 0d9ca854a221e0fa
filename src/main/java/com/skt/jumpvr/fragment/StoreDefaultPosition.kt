/*
 * Moves the store side to its starting menu: it loads that menu's store items, selects its tab,
 * then stores the menu number under the ALL tab.
 */
package com.skt.jumpvr.fragment

import com.skt.jumpvr.util.LogUtil
import com.google.android.material.tabs.TabLayout
import com.skt.jumpvr.model.myspace.deco.MenuListResponse
import com.skt.jumpvr.util.ext.selectTab
import com.skt.jumpvr.viewmodel.MySpaceDecoViewModel

suspend fun MySpaceDecoSheetFragment.storeDefaultPosition(
    inventoryFocusIndex: Int,
    storeMenuList: List<MenuListResponse.Menu>,
    storeFocusIndex: Int,
    fragment: MySpaceDecoSheetFragment,
    layout: TabLayout
) {
    LogUtil.logDebug("MySpaceDecoSheetFragment", "Store Default Position : $inventoryFocusIndex")


    // storeFocusIndex must lie within storeMenuList. The tab is selected before the menu number is
    // stored, the reverse of inventoryDefaultPosition's order.
    storeMenuList[storeFocusIndex].let { menu ->
        fragment.updateStoreItem(menu)
        layout.selectTab(storeFocusIndex)
        fragment.viewModel.updateItemMenuNo(MySpaceDecoViewModel.TabMenu.ALL, menu.itemMenuNo)
    }
}
